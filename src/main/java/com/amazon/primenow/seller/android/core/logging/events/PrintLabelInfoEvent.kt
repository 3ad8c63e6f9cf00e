/*
 * Defines an info-level event named PrintLabelInfo that carries one number, the count of
 * unconfirmed replacements.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class PrintLabelInfoEvent(unconfirmedReplacements: Int) : LoggableEvent {
    override val name: String = "PrintLabelInfo"

    override val level = LogLevel.INFO

    /**
     * The count is logged unchanged, zero included.
     */
    override val eventProperties: Map<String, Any> =
        mapOf("unconfirmedReplacements" to unconfirmedReplacements)
}
