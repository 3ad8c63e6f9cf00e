/*
 * Turns a callback-based POST into a suspend call that reports shopper feedback for one merchant
 * SKU. The caller stays suspended until the client calls back. Success resumes with Unit and
 * ignores the response body. An error is decoded as the core error type and rethrown to the caller
 * as an exception.
 */
package com.amazon.primenow.seller.android.data.itemlocationshopperfeedback

import com.amazon.primenow.seller.android.core.item.location.ItemLocationService
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowFillEndpoints
import com.amazon.primenow.seller.android.data.itemlocationshopperfeedback.model.SnowItemLocationShopperFeedbackRequest
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowItemLocationService(private val client: NetworkClient) : ItemLocationService {
    override suspend fun reportShopperFeedback(merchantSku: String) {
        // suspendCoroutine lets the continuation resume only once, so a second callback from the
        // client would throw IllegalStateException. Passing Any as the response type means no
        // specific response shape is expected, and no extra headers are sent.
        return suspendCoroutine { continuation ->
            client.post(
                endpoint = SnowFillEndpoints.reportShopperFeedback,
                body = SnowItemLocationShopperFeedbackRequest(merchantSku),
                responseType = Any::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = { continuation.resume(Unit) },
                onError = SnowCoreNetworkClient.onErrorHandler { error: ErrorResponse ->
                    continuation.resumeWithException(error as Throwable)
                },
                headers = emptyMap(),
            )
        }
    }
}
