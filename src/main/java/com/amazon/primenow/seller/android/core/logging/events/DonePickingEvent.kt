/*
 * Logs an INFO event when picking is done, recording whether replacements exist.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class DonePickingEvent(hasReplacements: Boolean): LoggableEvent {
    override val name: String = "DonePicking"

    override val level: LogLevel = LogLevel.INFO

    /**
     * The flag is stored as a Boolean, unchanged.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "hasReplacements" to hasReplacements
    )
}
