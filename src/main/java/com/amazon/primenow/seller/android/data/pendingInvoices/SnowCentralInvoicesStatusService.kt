/*
 * Fetches pending-invoice details with a GET to the invoices-status endpoint, using query
 * parameters built from a PendingInvoicesRequest. The request's fields become a multi-valued query
 * map. The call names SnowCentralInvoicesStatusServiceResponse as the success type, and that
 * type's transform produces the List<PendingInvoicesDetails> the callback is typed for. The
 * success and error handlers are both built from the same callback.
 */
package com.amazon.primenow.seller.android.data.pendingInvoices

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.pendinginvoices.PendingInvoicesService
import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesDetails
import com.amazon.primenow.seller.android.core.pendinginvoices.model.PendingInvoicesRequest
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.pendingInvoices.model.SnowCentralInvoicesStatusServiceResponse
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowCentralInvoicesStatusService(private val client: NetworkClient) : PendingInvoicesService {
    override fun fetchPendingInvoicesDetails(
        request: PendingInvoicesRequest,
        callback: ServiceCallbackWithResponse<List<PendingInvoicesDetails>>,
    ) {
        val query = buildFetchPendingInvoicesDetailsQuery(request)
        client.get(
            SnowCentralEndpoints.invoicesStatus,
            query,
            mapOf(),
            SnowCentralInvoicesStatusServiceResponse::class.java,
            SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Every key maps to a list so the query can carry repeated values. The single
     * invoiceGenerationStatus is wrapped in a one-element list, while statusList and taskTypes
     * pass through unchanged, whether empty or not.
     */
    private fun buildFetchPendingInvoicesDetailsQuery(pendingInvoicesRequest: PendingInvoicesRequest): Map<String, List<String>> {
        return mapOf(
            "invoiceGenerationStatus" to listOf(pendingInvoicesRequest.invoiceGenerationStatus),
            "statusList" to pendingInvoicesRequest.statusList,
            "taskTypes" to pendingInvoicesRequest.taskTypes
        )
    }
}
