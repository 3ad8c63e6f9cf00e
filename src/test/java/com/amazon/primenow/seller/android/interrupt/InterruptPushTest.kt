/*
 * Sends interrupt broadcasts through the local broadcast manager into an open pick session. It
 * reads the texts of the latest dialog to learn which alert answered. The same action is sent
 * twice, first with a TaskIdentity for PL-1005 and then bare, so the second alert becomes the
 * latest dialog.
 */
package com.amazon.primenow.seller.android.interrupt

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.IntentFilters
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.pickitems.PickSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// An interrupt push for the open order asks the shopper to acknowledge it; one without a task id cannot be.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InterruptPushTest {
    /**
     * Walks the view tree depth-first in child order and keeps each TextView's text; other leaf
     * views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * Fails the test if no dialog has been shown yet.
     */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun interruptPushShowsTheAcknowledgeAlert() {
        val activity = PickSession.open("PL-1005").get()
        val interrupted = Intent(IntentFilters.RECEIVED_NOTIFICATION_TASK_INTERRUPTED)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
            Intent(interrupted).putExtra("TaskIdentity", TaskIdentity("PL-1005", merchantId = PickSession.MERCHANT)))
        PickSession.idle()
        assertTrue(dialogTexts().toString(), dialogTexts().contains(activity.getString(R.string.order_drop_off_message)))

        // This send has no TaskIdentity, which is the case that cannot be acknowledged.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(interrupted)
        PickSession.idle()
        assertTrue(dialogTexts().toString(), dialogTexts().contains(activity.getString(R.string.cannot_acknowledge_interrupt)))
    }
}
