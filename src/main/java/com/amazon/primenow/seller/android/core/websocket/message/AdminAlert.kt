/*
 * Admin alert payload naming a task, alert type, checkpoint and an SLA in seconds; each enum has
 * just one value.
 */
package com.amazon.primenow.seller.android.core.websocket.message

class AdminAlert(
    val taskId: String,
    val alertType: AlertType,
    val checkpoint: CheckPoint,
    val slaInSeconds: Int
) {

    enum class AlertType(private val value: String) {

        LATE_DROPOFF("LATE_DROPOFF")

    }

    enum class CheckPoint(private val value: String) {

        CUSTOMER_CHECKIN("CUSTOMER_CHECKIN")

    }
}
