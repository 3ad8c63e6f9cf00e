/*
 * Global entry point that forwards each event to the configured recorder, silently dropping events
 * while the recorder is null, and holds at most one delayed event.
 */
package com.amazon.primenow.seller.android.core.logging

import com.amazon.primenow.seller.android.core.logging.events.AuthenticationEvent
import com.amazon.primenow.seller.android.core.logging.properties.LogProperties

object Logger {
    var recorder: LogRecorder? = null
    private var eventQueue = mutableListOf<LoggableEvent>()

    fun log(event: LoggableEvent, overrideProperties: List<LogProperties> = listOf()) {
        recorder?.recordEvent(event, overrideProperties)
    }

    fun error(message: String) =
        log(LogMessageEvent(message, LogLevel.ERROR))

    fun warn(message: String) =
        log(LogMessageEvent(message, LogLevel.WARN))

    fun info(message: String) =
        log(LogMessageEvent(message, LogLevel.INFO))

    fun debug(message: String) =
        log(LogMessageEvent(message, LogLevel.DEBUG))

    fun verbose(message: String) =
        log(LogMessageEvent(message, LogLevel.VERBOSE))
    /**
     * Keeps only the newest event: any queued one is discarded first, so the queue never holds
     * more than one entry.
     */
    fun addEventToDelayPublishQueue(event: LoggableEvent) {
        if (eventQueue.size > 0 ) {
            eventQueue.clear()
        }
        eventQueue.add(event)
    }

    /**
     * Records the queued event only if it is an AuthenticationEvent, and removes it either way,
     * leaving the queue empty.
     */
    fun publishDelayedEventIfNecessary() {
        if (eventQueue.size == 1) {
            val event = eventQueue[0]
            if (event is AuthenticationEvent) {
                recorder?.recordEvent(event)
            }

            eventQueue.remove(event)
        }
    }
}
