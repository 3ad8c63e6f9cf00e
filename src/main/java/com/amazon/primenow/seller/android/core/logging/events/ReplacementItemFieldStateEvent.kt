/*
 * Defines an info-level event that captures four flags describing the replacement item field
 * state, built once in the constructor.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ReplacementItemFieldStateEvent(
    setItemFieldsReadOnly: Boolean,
    paidWithEbt: Boolean,
    isPickByZoneEnabled: Boolean,
    manualReplacementsEnabled: Boolean
) : LoggableEvent {
    override val name: String = "ReplacementItemFieldState"

    override val level = LogLevel.INFO

    /**
     * Each Boolean is stored as the string "true" or "false" rather than as a Boolean value.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "setItemFieldsReadOnly" to setItemFieldsReadOnly.toString(),
        "paidWithEbt" to paidWithEbt.toString(),
        "isPickByZoneEnabled" to isPickByZoneEnabled.toString(),
        "manualReplacementsEnabled" to manualReplacementsEnabled.toString()
    )
}
