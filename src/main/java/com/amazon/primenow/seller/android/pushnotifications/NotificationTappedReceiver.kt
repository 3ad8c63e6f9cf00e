/*
 * Turns a notification-tap broadcast into an activity launch, copying the broadcast's action and
 * extras onto an explicit intent for PushNotificationHandlerActivity.
 */
package com.amazon.primenow.seller.android.pushnotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationHandlerActivity

class NotificationTappedReceiver : BroadcastReceiver() {
    // When a notification is tapped, its action and extras are forwarded to PushNotificationHandlerActivity
    override fun onReceive(context: Context?, intent: Intent?) {
        val serviceIntent = Intent(context, PushNotificationHandlerActivity::class.java).apply {
            // A null incoming intent leaves the action null and adds no extras.
            action = intent?.action
            intent?.extras?.let { putExtras(it) }
            // Android requires NEW_TASK when an activity is started from a non-activity context
            // such as a receiver.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // If the context is null, no activity is started.
        context?.startActivity(serviceIntent)
    }
}
