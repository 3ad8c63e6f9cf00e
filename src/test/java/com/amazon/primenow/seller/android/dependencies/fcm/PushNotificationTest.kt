package com.amazon.primenow.seller.android.dependencies.fcm

import android.app.NotificationManager
import android.content.Context
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.settle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// Job 20: a new-order push message received by the push service shows its notification.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushNotificationTest {
    @Test
    fun newOrderMessageShowsANotification() {
        SignedInStore.setUp("sam", "picker-two")
        val service = Robolectric.buildService(FirebaseListenerService::class.java).create().get()
        val pnsa = "{\"aggregationId\":\"PL-1002\",\"aggregationIdType\":\"ORDER_ID\",\"merchantId\":\"MGREEN1\",\"orderWindowInHour\":\"1\",\"itemCount\":\"3\",\"sortField\":1}"
        service.onMessageReceived(RemoteMessage.Builder("test").setData(mapOf("action" to "pns_new_order", "pnsa" to pnsa)).build())
        settle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isNotEmpty())
    }
}
