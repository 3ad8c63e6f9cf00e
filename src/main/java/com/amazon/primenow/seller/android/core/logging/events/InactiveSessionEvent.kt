/*
 * Logs an INFO event for an inactive session, recording the user's choice and two timing values.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class InactiveSessionEvent(
    selection: Selection,
    inactivityDuration: Double,
    timeSinceLastActivity: Double
): LoggableEvent {
    override val name: String = "InactiveSession"

    override val level: LogLevel = LogLevel.INFO

    /**
     * The selection is stored as the enum constant itself, and both durations pass through
     * unchanged, with no unit conversion.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "selection" to selection,
        "inactivityDuration" to inactivityDuration,
        "timeSinceLastActivity" to timeSinceLastActivity
    )

    /**
     * The choice recorded with the event: keep shopping or sign out.
     */
    enum class Selection {
        CONTINUE_SHOPPING,
        SIGN_OUT
    }
}
