package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

/**
 * Event for logging user actions.
 * @param type Event type for the user action
 * @param label Label for the user action logging
 * @param properties Properties with additional fields
 */
internal class UserActionEvent(
    type: EventType,
    label: String,
    properties: Map<String, Any> = emptyMap()
) : LoggableEvent {
    override val name = "UserAction"

    override val level = LogLevel.VERBOSE

    /**
     * Entries in properties named "type" or "label" replace the constructor values, because map
     * plus keeps the right-hand value on duplicate keys.
     */
    override val eventProperties = mapOf(
        "type" to type,
        "label" to label
    ) + properties

    override fun toString() = "$name($eventProperties)"

    enum class EventType {
        TAP, SWIPE, SCAN, EDIT_ACTION
    }
}
