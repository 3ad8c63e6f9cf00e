/*
 * Logs a ShopperFlexAssignment event at info level, carrying one boolean property, accepted, taken
 * straight from the constructor.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ShopperFlexAssignmentEvent(accepted: Boolean) : LoggableEvent {
    override val name: String = "ShopperFlexAssignment"
    override val level: LogLevel = LogLevel.INFO
    override val eventProperties: Map<String, Any> = mapOf("accepted" to accepted)
}
