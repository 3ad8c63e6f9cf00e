/*
 * Logs an image capture failure at error level, with the given message as its only property.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class CaptureImageErrorEvent(message: String) : LoggableEvent {
    override val name: String = "CaptureImageError"
    override val level: LogLevel = LogLevel.ERROR
    override val eventProperties: Map<String, Any> = mapOf("message" to message)
}
