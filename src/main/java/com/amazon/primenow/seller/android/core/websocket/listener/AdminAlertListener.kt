/*
 * Decodes each pushed message into an AdminAlert, logs it, then routes it by alert type to the
 * implementer's callback with the push id and priority; sender and age go unused.
 */
package com.amazon.primenow.seller.android.core.websocket.listener

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AdminAlertReceivedEvent
import com.amazon.primenow.seller.android.core.websocket.message.AdminAlert

interface AdminAlertListener : WebSocketPushListener {

    override fun topic() = "SnowAppAdminAlert"

    override fun onMessage(
        id: String,
        priority: Long,
        sender: String?,
        age: Long?,
        message: String,
        jsonHandler: JsonHandler
    ) {

        val adminAlert = jsonHandler.fromJson(message, AdminAlert::class.java)

        Logger.log(AdminAlertReceivedEvent(adminAlert))
        // An AlertType without a branch here would be logged but not dispatched.
        when (adminAlert.alertType) {
            AdminAlert.AlertType.LATE_DROPOFF -> onLateDropOffMessage(id, priority, adminAlert)
        }
    }

    fun onLateDropOffMessage(id: String, priority: Long, adminAlert: AdminAlert)

}
