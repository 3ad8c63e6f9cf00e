/*
 * Fetches a push token for a device by turning the network client's callback-style get into a
 * suspending call. getToken suspends until one of the two callbacks runs: the success callback
 * resumes it with the token field of TokenResponse, and the failure callback resumes it by
 * throwing.
 */
package com.amazon.primenow.seller.android.data.websocket

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.websocket.TokenVendorService
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import com.amazon.primenow.seller.android.data.websocket.model.TokenResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class WebSocketPushTokenVendorService(private val client: NetworkClient) : TokenVendorService {
    /**
     * deviceId is sent as the only value under the deviceId key of the first map. The failure
     * callback ignores the parsed SnowCoreErrorResponse and throws a new ErrorResponse(), so the
     * caller receives no server message or error type.
     */
    override suspend fun getToken(deviceId: String): String = suspendCoroutine { continuation ->
        client.get(
            SnowCentralEndpoints.tokenVendor,
            mapOf("deviceId" to listOf(deviceId)),
            mapOf(),
            TokenResponse::class.java,
            SnowCoreErrorResponse::class.java,
            { response ->
                continuation.resume(response.token)
            },
            { response, _ ->
                continuation.resumeWithException(ErrorResponse())
            }
        )
    }
}
