/*
 * Takes its level from its result and adds the result's properties under "result", overriding any
 * request entry with that key.
 */
package com.amazon.primenow.seller.android.core.logging

interface LoggableResultEvent : LoggableEvent {
    override val level: LogLevel
        get() = result.logLevel
    override val eventProperties: Map<String, Any>
        get() = request + mapOf("result" to result.resultProperties)
    val request: Map<String, Any>
    val result: LogEventResult
}
