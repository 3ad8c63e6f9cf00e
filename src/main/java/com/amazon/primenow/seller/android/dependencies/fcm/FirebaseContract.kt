/*
 * Declares what a push-messaging service does with a received PushNotification: displays it,
 * tracks an action by delivery id, broadcasts it to an intent filter, plays the notification
 * sound, and logs receipt.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import com.amazon.primenow.seller.android.core.pushnotifications.TrackPushNotificationActionType
import com.amazon.primenow.seller.android.pushnotifications.PushNotification

interface FirebaseContract {

    interface MessagingService {
        fun notifyPushNotification(pushNotification: PushNotification)
        fun trackPushNotification(deliveryId: String, actionType: TrackPushNotificationActionType)
        fun sendBroadcast(intentFilter: String, pushNotification: PushNotification)
        fun playPushNotificationSound()
        fun logReceivedPushNotificationEvent(pushNotification: PushNotification)
    }
}
