/*
 * Logs at info level that a shopper's break ended, with one boolean property saying whether the
 * shopper is available.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ShopperBreakEndedEvent(available: Boolean) : LoggableEvent {
    override val name: String = "ShopperBreakEnded"
    override val level: LogLevel = LogLevel.INFO
    override val eventProperties: Map<String, Any> = mapOf("available" to available)
}
