/*
 * Logs an info-level "AdminAlertReceived" event that carries the alert's type and none of its
 * other fields.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.websocket.message.AdminAlert

class AdminAlertReceivedEvent(alert: AdminAlert) : LoggableEvent {
    override val name = "AdminAlertReceived"
    override val level = LogLevel.INFO
    override val eventProperties = mapOf(
        "alertType" to alert.alertType
    )
}
