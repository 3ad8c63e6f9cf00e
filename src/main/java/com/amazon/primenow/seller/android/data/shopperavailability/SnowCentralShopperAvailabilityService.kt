/*
 * Reads and writes the shopper's availability through the injected network client, and both calls
 * use the same shopperState endpoint. An update is sent as a PUT whose body is built from the core
 * ShopperAvailability, and a read is a GET whose body is parsed into
 * SnowCentralShopperAvailability. Each call hands its outcome to the caller's callback through the
 * shared SnowCoreNetworkClient success and error adapters, with error bodies parsed as
 * SnowCoreErrorResponse.
 */
package com.amazon.primenow.seller.android.data.shopperavailability

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.shopperavailability.ShopperAvailabilityService
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.shopperavailability.model.SnowCentralSetShopperAvailabilityRequestModel
import com.amazon.primenow.seller.android.data.shopperavailability.model.SnowCentralShopperAvailability
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class SnowCentralShopperAvailabilityService(private val client: NetworkClient) : ShopperAvailabilityService {
    override fun updateShopperAvailability(
        shopperAvailability: ShopperAvailability,
        callback: ServiceCallbackNoContent,
        bypassAuthenticationExceptionHandler: Boolean
    ) {
        // The response type is Any, so the PUT does not require any particular body shape, and the
        // bypass flag goes to the client unchanged.
        client.put(
            endpoint = SnowCentralEndpoints.shopperState,
            body = SnowCentralSetShopperAvailabilityRequestModel(shopperAvailability),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback),
            bypassAuthenticationExceptionHandler = bypassAuthenticationExceptionHandler
        )
    }

    override fun shopperState(callback: ServiceCallbackWithResponse<ShopperAvailability>) {
        // No bypass flag is passed here, so the client's default for that parameter applies to
        // reads.
        client.get(
            endpoint = SnowCentralEndpoints.shopperState,
            responseType = SnowCentralShopperAvailability::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
