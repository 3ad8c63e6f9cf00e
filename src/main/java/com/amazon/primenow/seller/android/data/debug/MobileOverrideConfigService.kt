/*
 * Asks the backend whether debug override configs may be used, and hands the answer to the caller
 * through a callback instead of returning it. The request is parsed as SnowOverrideConfig on
 * success and as SnowCoreErrorResponse on failure.
 */
package com.amazon.primenow.seller.android.data.debug

import com.amazon.primenow.seller.android.core.debug.OverrideConfigService
import com.amazon.primenow.seller.android.core.debug.model.OverrideConfig
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.debug.model.SnowOverrideConfig
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

/**
 * Service used to check whether its allowed to get available debug override configurations.
 */
class MobileOverrideConfigService(private val client: NetworkClient) : OverrideConfigService {

    /**
     * Fetches the OverrideConfig.
     */
    override fun getOverrideConfig(callback: ServiceCallbackWithResponse<in OverrideConfig>) {
        // Both handlers are built from the one callback, so the caller gets either its result or
        // its error through the same object.
        client.get(
            endpoint  = SnowCentralEndpoints.overrideConfig,
            responseType = SnowOverrideConfig::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
