/*
 * Logs an authorization token request as a result event with an empty request map, recording only
 * whether a token came back and whether the call failed.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class RequestAuthorizationTokenEvent(
    authorizationToken: String?=null,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name: String = "RequestAuthorizationToken"

    override val request: Map<String, Any> = emptyMap()

    // The token value itself is never logged, only that one was received
    private val responseProperties: Map<String, Any> = when (authorizationToken) {
        null -> emptyMap()
        else -> mapOf("authorizationToken" to "REDACTED")
    }

    override val result =
        if (errorResponse != null) {
            // The failure is rebuilt from the error's message alone, so only that field of the
            // original error is carried over; the token marker is kept even on failure.
            LogEventResult.failure(
                ErrorResponse(
                    message = errorResponse.message
                ),
                responseProperties
            )
        } else {
            LogEventResult.success(responseProperties)
        }
}
