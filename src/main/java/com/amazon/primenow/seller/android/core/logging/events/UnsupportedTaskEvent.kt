/*
 * Logs a WARN event named UnsupportedTask, carrying the raw task type and the list of localized
 * action strings.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

internal class UnsupportedTaskEvent(
    rawTaskType: String?,
    localizedActions: List<String>
) : LoggableEvent {

    override val name: String = "UnsupportedTask"

    override val level: LogLevel = LogLevel.WARN

    /**
     * A null raw task type is replaced by fixed text, so the map never holds a null value.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "rawTaskType" to (rawTaskType ?: "Missing task type"),
        "localizedActions" to localizedActions
    )
}
