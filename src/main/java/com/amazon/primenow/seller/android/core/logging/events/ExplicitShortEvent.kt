/*
 * Logs an INFO event when an item is explicitly marked short, with its outcome and ASIN.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome

class ExplicitShortEvent(shortOutcome: ShortOutcome, asin: String): LoggableEvent {
    override val name: String = "ExplicitShort"

    override val level: LogLevel = LogLevel.INFO

    /**
     * shortOutcome is stored as the object itself, not mapped to a string the way other events map
     * their enums.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "shortOutcome" to shortOutcome,
        "asin" to asin
    )
}
