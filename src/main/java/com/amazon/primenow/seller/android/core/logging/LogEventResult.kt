/*
 * Models a logged operation's outcome: a success at INFO, or a failure at ERROR that carries its
 * error response.
 */
package com.amazon.primenow.seller.android.core.logging

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

sealed class LogEventResult(
    private val responseProperties: Map<String, Any>
) {
    abstract val logLevel: LogLevel
    abstract val status: String
    protected abstract val properties: Map<String, Any>
    /**
     * Later maps win on duplicate keys, so a response key "status" replaces the status entry, and
     * a failure's "error" replaces any "error" in the response.
     */
    val resultProperties: Map<String, Any>
        get() = mapOf("status" to status) + responseProperties + properties

    class success(
        response: Map<String, Any>
    ) : LogEventResult(response) {
        override val logLevel: LogLevel
            get() = LogLevel.INFO

        override val status: String
            get() = "success"

        override val properties: Map<String, Any>
            get() = mapOf()
    }

    class failure(
        errorResponse: ErrorResponse,
        response: Map<String, Any>
    ) : LogEventResult(response) {
        override val logLevel: LogLevel
            get() = LogLevel.ERROR

        override val status: String
            get() = "failure"

        override val properties: Map<String, ErrorResponse> = mapOf("error" to errorResponse)
    }
}
