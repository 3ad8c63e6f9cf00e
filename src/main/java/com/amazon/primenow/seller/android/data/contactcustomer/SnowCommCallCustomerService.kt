/*
 * Asks the backend to start a call to a customer for one device and aggregation, and reports only
 * success or failure to the caller. The endpoint path carries all of the inputs, so the POST body
 * is empty and any response body is discarded before the callback is told the call succeeded.
 */
package com.amazon.primenow.seller.android.data.contactcustomer

import com.amazon.primenow.seller.android.core.contactcustomer.CallCustomerService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.data.endpoints.SnowCommEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowCommCallCustomerService(private val client: NetworkClient) : CallCustomerService {
    override fun callCustomer(
        deviceId: String,
        aggregationId: String,
        aggregationIdType: AggregationIdType,
        callback: ServiceCallbackNoContent
    ) {
        // The aggregation type enters the path through toString(), so any change to that type's
        // string form changes the endpoint that is called.
        val endpoint = SnowCommEndpoints.callCustomer(deviceId, aggregationId, aggregationIdType.toString())

        // No headers are sent, the body is a bare Any(), and the success type is Any. The shared
        // SnowCore handlers turn each outcome into the no-content callback, and error bodies are
        // parsed as SnowCoreErrorResponse.
        client.post(endpoint,
            mapOf(),
            Any(),
            Any::class.java,
            SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
