package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

/**
 * Event about changes in verbose logging override.
 * @param enabled Whether the override is enabled
 * @param ttl Time To Live
 * @param events list of events names with verbose logging override rules
 */
internal class VerboseLoggingOverrideEvent(
    enabled: Boolean,
    ttl: Long,
    events: Array<String>?
) : LoggableEvent {
    override val name = "VerboseLoggingOverride"

    override val level = LogLevel.INFO

    /**
     * When events is null the "events" key is left out entirely, so this map never holds a null
     * value.
     */
    override val eventProperties = mapOf(
        "enabled" to enabled,
        "ttl" to ttl
    ) + if (events == null) emptyMap() else mapOf(
        "events" to events
    )
}
