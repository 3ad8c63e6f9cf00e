/*
 * Logs at INFO level an event whose only property is an item's ASIN.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ItemHasThreeStatesEvent(asin: String) : LoggableEvent {
    override val name = "ItemHasThreeStates"
    override val level = LogLevel.INFO
    override val eventProperties = mapOf("asin" to asin)
}
