/*
 * Creates and looks up invoices by posting request bodies to two endpoints through the injected
 * NetworkClient. Each method wraps its input in a wire request class and names the response class
 * to deserialize into. It hands the caller's callback to SnowCoreNetworkClient helpers, which
 * build the success and error handlers, and errors are read as SnowCoreErrorResponse. The response
 * classes are Transformable to a String id and a List<Invoice>, which match the two callback
 * types. Neither method returns a value, so results reach the caller only through the callback.
 */
package com.amazon.primenow.seller.android.data.invoice

import com.amazon.primenow.seller.android.core.invoice.InvoiceService
import com.amazon.primenow.seller.android.core.invoice.model.CreateInvoiceRequest
import com.amazon.primenow.seller.android.core.invoice.model.Invoice
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowFillEndpoints
import com.amazon.primenow.seller.android.data.invoice.model.SnowFillCreateInvoiceRequest
import com.amazon.primenow.seller.android.data.invoice.model.SnowFillCreateInvoiceResponse
import com.amazon.primenow.seller.android.data.invoice.model.SnowFillFetchInvoiceRequest
import com.amazon.primenow.seller.android.data.invoice.model.SnowFillFetchInvoiceResponse
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

internal class SnowFillInvoiceService(private val client: NetworkClient) : InvoiceService {
    override fun createInvoice(request: CreateInvoiceRequest, callback: ServiceCallbackWithResponse<in String>) {
            client.post(
                endpoint = SnowFillEndpoints.createInvoice,
                body = SnowFillCreateInvoiceRequest(request),
                responseType = SnowFillCreateInvoiceResponse::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
                onError = SnowCoreNetworkClient.onErrorHandler(callback)
            )
    }

    /**
     * The aggregation id is sent in the orderId field of the request body.
     */
    override fun fetchInvoice(aggregationId: String, callback: ServiceCallbackWithResponse<in List<Invoice>>) {
            client.post(
                endpoint = SnowFillEndpoints.fetchInvoice,
                body = SnowFillFetchInvoiceRequest(aggregationId),
                responseType = SnowFillFetchInvoiceResponse::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
                onError = SnowCoreNetworkClient.onErrorHandler(callback)
            )
    }
}
