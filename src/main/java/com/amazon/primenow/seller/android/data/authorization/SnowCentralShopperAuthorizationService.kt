/*
 * Implements the shopper authorization service on top of a NetworkClient with three calls: fetch a
 * shopper authorization token, authorize the shopper for a list of merchant ids, and onboard the
 * shopper to one merchant. Each request goes to a SnowCentralEndpoints route, with success bodies
 * parsed into a model class and failures into SnowCoreErrorResponse. Callback variants pass
 * results to SnowCoreNetworkClient handlers. Suspending variants wrap the same request in
 * suspendCoroutine and resume once, with either the value or the error. The only state is the
 * client.
 */
package com.amazon.primenow.seller.android.data.authorization

import com.amazon.primenow.seller.android.core.authorization.FailedMerchantIdList
import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService
import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationToken
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.authorization.model.SnowCentralAuthorizeShopperRequestModel
import com.amazon.primenow.seller.android.data.authorization.model.SnowCentralAuthorizeShopperResponse
import com.amazon.primenow.seller.android.data.authorization.model.SnowCentralShopperAuthorizationToken
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowCentralShopperAuthorizationService(private val client: NetworkClient) : ShopperAuthorizationService {

    /**
     * Resumes with the domain token built by transform(). If the response has no token,
     * transform() throws inside onSuccess rather than through resumeWithException.
     */
    override suspend fun getShopperAuthorizationToken(): ShopperAuthorizationToken {
        // Bridges the callback-based network client into a suspending call
        return suspendCoroutine { c ->
            client.get(
                SnowCentralEndpoints.shopperAuthorizationToken,
                responseType = SnowCentralShopperAuthorizationToken::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = { shopperToken ->
                    c.resume(shopperToken.transform())
                },
                onError = SnowCoreNetworkClient.onErrorHandler { error ->
                    c.resumeWithException(error)
                }
            )
        }

    }

    /**
     * Returns nothing directly. The callback later gets the FailedMerchantIdList built by the
     * response model's transform(), or an error through onErrorHandler. The in-projection lets the
     * callback accept any supertype of FailedMerchantIdList.
     */
    override fun authorizeShopper(
        authorizationToken: String,
        merchantIdList: List<String>,
        callback: ServiceCallbackWithResponse<in FailedMerchantIdList>
    ) {
        client.post(
            SnowCentralEndpoints.authorizeShopper,
            body = SnowCentralAuthorizeShopperRequestModel(
                authorizationToken = authorizationToken,
                merchantIdList = merchantIdList
            ),
            responseType = SnowCentralAuthorizeShopperResponse::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Sends Unit as the PUT body and parses success into a plain Any class, because a no-content
     * callback only needs to know success or failure.
     */
    override fun onboardToMerchant(merchantId: String, callback: ServiceCallbackNoContent) {
        client.put(
            SnowCentralEndpoints.onboardShopper(merchantId),
            Unit,
            responseType = Any()::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Suspending twin of the callback overload: it returns Unit once the PUT succeeds, ignores any
     * parsed body, and throws the error from onErrorHandler to the caller.
     */
    override suspend fun onboardToMerchant(merchantId: String) {
        return suspendCoroutine { c ->
            client.put(
                SnowCentralEndpoints.onboardShopper(merchantId),
                Unit,
                responseType = Any()::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = { _ ->
                    c.resume(Unit)
                },
                onError = SnowCoreNetworkClient.onErrorHandler { error ->
                    c.resumeWithException(error)
                }
            )
        }
    }

}
