/*
 * Logs at ERROR level a push notification rejected as invalid, nesting the exception details and
 * the raw payload under separate keys.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class InvalidPushNotificationEvent(exception: Exception, payload: String?) : LoggableEvent {
    override val name = "ReceivedInvalidPushNotification"
    override val level = LogLevel.ERROR

    /**
     * The class name is always present, while the message and the payload may each be null.
     */
    private val errorProperties = mapOf(
            "type" to exception.javaClass.name,
            "message" to exception.message
    )

    private val payloadProperties = mapOf(
            "android" to payload
    )

    override val eventProperties = mapOf(
            "error" to errorProperties,
            "payload" to payloadProperties
    )
}
