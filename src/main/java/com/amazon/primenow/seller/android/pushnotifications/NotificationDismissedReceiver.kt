/*
 * A broadcast receiver for dismissed notifications whose onReceive body is empty, so a broadcast
 * causes no work.
 */
package com.amazon.primenow.seller.android.pushnotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
