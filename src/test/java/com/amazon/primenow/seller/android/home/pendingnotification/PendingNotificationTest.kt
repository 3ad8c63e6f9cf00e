/*
 * Drives a push message end to end under Robolectric. The helper feeds a data message to the push
 * service, takes the content intent of the newest posted notification and replays it into the
 * handler activity. It then builds the Home activity that the handler started. Each step uses what
 * the step before it left in the shadowed system, so the order cannot change. The tests then check
 * which alert Home shows for each action and merchant.
 */
package com.amazon.primenow.seller.android.home.pendingnotification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SessionSteps
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.dependencies.fcm.FirebaseListenerService
import com.amazon.primenow.seller.android.dependencies.fcm.PushNotificationHandlerActivity
import com.amazon.primenow.seller.android.home.HomeActivity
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

// A push message's notification, tapped, goes through PushNotificationHandlerActivity to Home, whose
// pending-notification rules act on it: the shopper's own availability check is asked; another store's is discarded.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PendingNotificationTest {
    /** The push service gets the message; the shown notification is tapped; the handler forwards it to Home. */
    private fun tapped(action: String, merchantId: String): HomeActivity {
        // Signing in comes first, so a session exists whose shopper and store the
        // pending-notification rules can compare with the message.
        SignedInStore.setUp("wes", "web-one")
        // The pnsa JSON travels as a string inside the data map. Only merchantId differs between
        // the tests, and that separates the case that is asked from the case that is discarded.
        val pnsa = "{\"shopperId\":\"SH-WEB-WES\",\"merchantId\":\"$merchantId\",\"expirationTime\":4102444800000}"
        Robolectric.buildService(FirebaseListenerService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("test").setData(mapOf("action" to action, "pnsa" to pnsa)).build())
        // Reading notifications waits until work queued by the push service has had its chance to
        // run.
        settle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // last() takes the newest notification and throws if none was posted. The shadowed
        // PendingIntent hands back the Intent it was built with, and that Intent acts as the tap.
        val tap = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
        Robolectric.buildActivity(PushNotificationHandlerActivity::class.java, tap).setup()
        // The !! fails the test right here if the handler never starts Home within the wait.
        val home: Intent = SessionSteps.awaitStarted(HomeActivity::class.java, 5)!!
        // settle(20) after setup gives Home's asynchronous handling time to raise its alert before
        // the tests read alerts.
        return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get().also { settle(20) }
    }

    @Test
    fun confirmAvailabilityAsksTheShopper() {
        val home = tapped("pns_confirm_availability", "MGREEN1")
        assertTrue(SessionSteps.alertTexts().toString(), SessionSteps.alertTexts().contains(home.getString(R.string.still_available_title)))
    }

    @Test
    fun flexOutForAnotherStoreIsDiscarded() {
        val home = tapped("FLEX_OUT", "MGREEN2")
        assertTrue(SessionSteps.alertTexts().toString(), SessionSteps.alertTexts().contains(home.getString(R.string.ignore_notification)))
    }
}
