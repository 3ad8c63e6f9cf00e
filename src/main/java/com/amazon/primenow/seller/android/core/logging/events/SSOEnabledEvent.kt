/*
 * Builds the log event for whether SSO is enabled, or for the exception raised while finding out.
 * The error argument sets the level and chooses between a failure result with the exception
 * message and a success result with the flag.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class SSOEnabledEvent(
    enabled: Boolean? = null,
    error: Exception? = null
) : LoggableResultEvent {

    override val name = "SSOEnabled"
    override val level = if (error == null) LogLevel.INFO else LogLevel.ERROR
    override val request = mapOf<String, Any>()

    /**
     * A null flag leaves an empty success map, so the event still succeeds but records nothing.
     */
    private val successResult = enabled?.let { mapOf("enabled" to it) } ?: mapOf()
    private val failureResult = error?.let { mapOf("description" to (it.message ?: "")) } ?: mapOf()

    override val result = if (error != null) {
        LogEventResult.failure(
            ErrorResponse(message = error.message ?: ""),
            failureResult
        )
    } else {
        LogEventResult.success(successResult)
    }

    override fun toString() = buildString {
        append("$name(\n")
        // One "key: value" line per result property
        append(result.resultProperties.entries.map { """${it.key}: ${it.value}""" }.joinToString(",\n"))
        append("\n)\n")
    }
}
