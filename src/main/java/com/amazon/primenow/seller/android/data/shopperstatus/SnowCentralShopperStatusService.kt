/*
 * Wraps a callback-based NetworkClient GET in a suspend function so callers can await the shopper
 * status. The response body is parsed as SnowCentralShopperStatus, converted to the domain
 * ShopperStatus, and returned by resuming the coroutine. Conversion failures come back to the
 * caller as a thrown ErrorResponse, and client errors come back as the error object the client
 * reports.
 */
package com.amazon.primenow.seller.android.data.shopperstatus

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.shopperstatus.ShopperStatusService
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.shopperstatus.model.SnowCentralShopperStatus
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowCentralShopperStatusService(private val client: NetworkClient) :
    ShopperStatusService {
    /**
     * Suspends until the client calls either the success callback or the error callback; the flag
     * is passed unchanged as the last argument of client.get.
     */
    override suspend fun getShopperStatus(
        bypassAuthenticationExceptionHandler: Boolean
    ): ShopperStatus = suspendCoroutine { continuation ->
        client.get(
            SnowCentralEndpoints.shopperStatus,
            mapOf(),
            mapOf(),
            SnowCentralShopperStatus::class.java,
            SnowCoreErrorResponse::class.java,
            { transformableShopperStatus ->
                try {
                    // transform can throw a missing-property exception, for example when tasks is
                    // null, so it runs inside try and a failed conversion still resumes the
                    // caller.
                    continuation.resume(transformableShopperStatus.transform())
                } catch (e: Exception) {
                    // Wrapping the conversion failure in ErrorResponse gives callers one exception
                    // type for a malformed payload.
                    continuation.resumeWithException(ErrorResponse(e))
                }
            },
            SnowCoreNetworkClient.onErrorHandler { errorResponse ->
                continuation.resumeWithException(errorResponse)
            },
            bypassAuthenticationExceptionHandler
        )
    }
}
