/*
 * Logs at INFO that the item with a given ASIN was unpicked. It records the reason's enum name
 * and, only when one is supplied, the replacement.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason

internal class UnpickItemEvent(
    asin: String,
    reason: UnpickReason,
    replacement: Replacement? = null
) : LoggableEvent {
    override val name: String = "UnpickItem"

    override val level: LogLevel = LogLevel.INFO

    /**
     * The Replacement object itself is stored under replacementData, rather than its name and id
     * as separate keys.
     */
    override val eventProperties: Map<String, Any> =
        mapOf("asin" to asin, "reason" to reason.name) +
            (replacement?.let { mapOf("replacementData" to replacement) } ?: mapOf())

    data class Replacement(
        val name: String?,
        val id: String?
    )
}
