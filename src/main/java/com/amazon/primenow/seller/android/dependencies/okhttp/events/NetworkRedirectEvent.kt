/*
 * Logs a redirect response, at ERROR level when it points to the sign-in path and INFO otherwise.
 * originalUrl and redirectUrl start empty and are set by the caller; eventProperties is recomputed
 * on each read, so it shows their current values.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import okhttp3.Response

class NetworkRedirectEvent(val response: Response) : LoggableEvent {
    override val name = "NetworkRedirect"
    var originalUrl = ""
    var redirectUrl = ""
    /**
     * Decided once, when the event is built.
     */
    override val level: LogLevel = if (isRedirectToSignIn()) LogLevel.ERROR else LogLevel.INFO

    override val eventProperties: Map<String, Any>
        get() = mapOf(
            "originalURL" to originalUrl,
            "requestURL" to response.request().url().toString(),
            "redirectURL" to redirectUrl,
            "statusCode" to response.code().toString()
        )

    /**
     * Location is resolved against the request URL, so relative values work; e.g. "/ap/signin?x=1"
     * gives path /ap/signin, which is true. A missing header or unresolvable value gives false.
     */
    private fun isRedirectToSignIn() = response.header("Location")?.let { locationHeader ->
        response.isRedirect && response.request().url().resolve(locationHeader)?.encodedPath() == "/ap/signin"
    } ?: false

    override fun toString(): String {
        return "$name(\n" +
            "originalURL: ${originalUrl},\n" +
            "requestURL: ${eventProperties["requestURL"]},\n" +
            "redirectURL: ${redirectUrl},\n" +
            "statusCode: ${eventProperties["statusCode"]}\n" +
            ")"
    }
}
