/*
 * Defines an info-level event named ReceivedPushNotification whose properties are whatever map the
 * caller passes.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ReceivedPushNotificationEvent(properties: Map<String, Any>) : LoggableEvent {
    override val name: String = "ReceivedPushNotification"

    override val level: LogLevel = LogLevel.INFO

    /**
     * The caller's map is assigned directly, so it is logged without filtering.
     */
    override val eventProperties: Map<String, Any> = properties
}
