/*
 * Wraps a plain message as a loggable event at a caller-chosen level; toString returns just the
 * message.
 */
package com.amazon.primenow.seller.android.core.logging

class LogMessageEvent(
    private val message: String,
    override val level: LogLevel
) : LoggableEvent {
    override val name: String
        get() = "LogMessage"
    override val eventProperties: Map<String, Any>
        get() = mapOf("message" to message)

    override fun toString() = message
}
