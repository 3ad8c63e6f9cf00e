/*
 * Wraps a name, level and property map that the caller supplies as a loggable event, with no fixed
 * name or level of its own.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ReactNativeLoggableEvent(
    override val name: String,
    logLevel: LogLevel,
    properties: Map<String, Any>
) : LoggableEvent {
    override val level = logLevel
    override val eventProperties: Map<String, Any> = properties
}
