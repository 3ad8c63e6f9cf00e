/*
 * Pairs a push notification type with an optional delivery id.
 */
package com.amazon.primenow.seller.android.core.pushnotifications

data class PushNotificationIdentifier(
    val type: PushNotificationType,
    val deliveryId: String?
)
