/*
 * Three Robolectric tests around push handling: a message delivered to the Firebase listener
 * service, the notification handler activity, and the task-interrupt activity. The first feeds the
 * service a new-order message and checks the shadow of the system notification manager. The other
 * two start the activities with intents and no store set up, and check only where they lead and
 * that they finish.
 */
package com.amazon.primenow.seller.android.dependencies.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationType
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction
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

// A new-order push message received by the push service shows its notification.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushNotificationTest {
    @Test
    fun newOrderMessageShowsANotification() {
        SignedInStore.setUp("sam", "picker-two")
        // The service is created through Robolectric, so onMessageReceived runs with an
        // application context without Firebase delivering anything.
        val service = Robolectric.buildService(FirebaseListenerService::class.java).create().get()
        // The pnsa entry is a JSON string inside the message data; every value is a string except
        // sortField.
        val pnsa = "{\"aggregationId\":\"PL-1002\",\"aggregationIdType\":\"ORDER_ID\",\"merchantId\":\"MGREEN1\",\"orderWindowInHour\":\"1\",\"itemCount\":\"3\",\"sortField\":1}"
        service.onMessageReceived(RemoteMessage.Builder("test").setData(mapOf("action" to "pns_new_order", "pnsa" to pnsa)).build())
        // The notification may be posted only after further looper work, so pending tasks run
        // before the check.
        settle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isNotEmpty())
    }

    // An interrupt notification opened while no store is set up (e.g. after a restart) goes home without crashing.
    @Test
    fun interruptNotificationWithoutStoreGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        // The action is the enum's name, and the extras carry the notification type, the task and
        // the shopper.
        val intent = Intent(app, PushNotificationHandlerActivity::class.java).setAction(NotificationAction.ACTION_VIEW.name)
            .putExtra("NotificationType", PushNotificationType.TASK_INTERRUPTED)
            .putExtra("TaskIdentity", TaskIdentity("PL-1005", merchantId = "MGREEN1")).putExtra("ShopperID", "picker-two")
        val activity = Robolectric.buildActivity(PushNotificationHandlerActivity::class.java, intent).setup().get()
        // generateSequence stops at the first null, so this drains every start the activity
        // requested, in order.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(HomeActivity::class.java.name))
    }

    // The interrupt screen started while no store is set up closes, and closing it does not crash.
    @Test
    fun interruptScreenWithoutStoreCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskInterruptActivity::class.java)
            .putExtra("TaskIdentity", TaskIdentity("PL-1005", merchantId = "MGREEN1"))
        val controller = Robolectric.buildActivity(TaskInterruptActivity::class.java, intent).setup()
        // Without a store, the screen finishes during setup.
        assertTrue(controller.get().isFinishing)
        // Destroying after finishing exercises the close path, which must not crash.
        controller.destroy()
    }
}
