package com.amazon.primenow.seller.android.dependencies.okhttp.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import okhttp3.HttpUrl

/**
 * Logged when a network call is retried.
 * reason: why the call was retried.
 * method: the HTTP method of the call.
 * url: the url of the call.
 */
class NetworkCallRetryEvent(private val retryReason: RetryReason, private val method: String, private val httpUrl: HttpUrl?) : LoggableEvent {
    override val name = "NetworkCallRetry"
    override val level = LogLevel.INFO

    /**
     * A null httpUrl is logged as the text "null", because toString is called on a null value.
     */
    override val eventProperties = mapOf(
        "reason" to retryReason.toString(),
        "method" to method,
        "url" to httpUrl?.url().toString(),
    )

    /**
     * Each toString returns a fixed string, so the logged reason stays the same even if a constant
     * is renamed.
     */
    enum class RetryReason {
        AuthenticationError {
            override fun toString() = "AuthenticationError"
        },
        SSLError {
            override fun toString() = "SSLError"
        },
        IOException {
            override fun toString() = "IOException"
        }
    }

    override fun toString(): String = "$name(\n$method ${httpUrl?.url()}\nreason: $retryReason)"
}
