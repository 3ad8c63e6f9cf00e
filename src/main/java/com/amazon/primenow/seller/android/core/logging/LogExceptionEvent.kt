/*
 * Wraps an exception as a loggable event at ERROR level unless told otherwise, reporting its
 * simple class name and message.
 */
package com.amazon.primenow.seller.android.core.logging

class LogExceptionEvent(
    private val exception: Exception,
    override val level: LogLevel = LogLevel.ERROR
) : LoggableEvent {
    override val name: String
        get() = "LogException"
    /**
     * A missing message is recorded as the text "null".
     */
    override val eventProperties: Map<String, Any>
        get() = mapOf(
            "type" to exception.javaClass.simpleName,
            "message" to exception.message.toString()
        )

    override fun toString() = exception.toString()
}
