/*
 * Builds the click-to-call endpoint, with the source device token, aggregation id and aggregation
 * id type as path segments; here the type arrives as a raw string, not an enum.
 */
package com.amazon.primenow.seller.android.data.endpoints

import com.amazon.primenow.seller.android.core.networkclient.Endpoint

class SnowCommEndpoints {
    companion object {
        fun callCustomer(
            sourceDeviceToken: String,
            aggregationId: String,
            aggregationIdType: String
        ): Endpoint = Endpoint(
            path = "snow/communication/call/$sourceDeviceToken/aggregationId/$aggregationId/aggregationIdType/$aggregationIdType",
            metric = "SnowCommClickToCall"
        )
    }
}
