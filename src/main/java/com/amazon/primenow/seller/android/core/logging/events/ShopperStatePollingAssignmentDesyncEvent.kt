/*
 * Logs an AssignmentDesync warning with no properties, so its name and warn level carry all of its
 * meaning.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ShopperStatePollingAssignmentDesyncEvent : LoggableEvent {
    override val level: LogLevel = LogLevel.WARN
    override val name: String = "AssignmentDesync"
    override val eventProperties: Map<String, Any> = emptyMap()
}
