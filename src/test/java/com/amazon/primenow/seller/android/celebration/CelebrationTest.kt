/*
 * Drives one order from its summary to the reward celebration in a Robolectric activity, and
 * checks the backend before and after leaving it. The test jumps straight to the order-complete
 * page and confirms completion through the alert dialog. It then waits on fragment state rather
 * than fixed delays, because the work finishes on later looper turns. The checks run in order: the
 * order must be completed while the reward is still pending, and only tearing down the activity
 * clears the reward.
 */
package com.amazon.primenow.seller.android.celebration

import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

// Completing an order with a reward pending celebrates it (a page per reward with its metric) instead of
// the thank-you; leaving the celebration acknowledges the reward at the backend.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CelebrationTest {
    @Test
    fun pendingRewardIsCelebratedThenAcknowledged() {
        // No media decoder here: every sound the app plays gets a media info, so MediaPlayer.create succeeds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The returned controller drives the activity's lifecycle, and it is kept so the test can
        // destroy the activity at the end.
        val controller = OrderSession.open("PL-CHK-2", login = "cory" to "checkout-two")
        val activity = controller.get()
        // Pushing the order-complete page directly skips picking and staging, so the summary
        // fragment is the first thing to wait for.
        activity.stack.push(activity.stagingPageProvider.provideOrderComplete())
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is TaskSummaryFragment && it.isResumed } }
        val summary = activity.supportFragmentManager.fragments.filterIsInstance<TaskSummaryFragment>().single()
        summary.requireView().findViewById<View>(R.id.complete_order_button).performClick()
        // This is a lambda rather than a value, so each call finds the newest showing alert even
        // after the dialog has been rebuilt or replaced.
        val confirm = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing } }
        // The positive button exists only once the dialog has been laid out, so clicking before
        // this wait could hit null.
        PickSession.waitFor { confirm().getButton(BUTTON_POSITIVE) != null }
        confirm().getButton(BUTTON_POSITIVE).performClick()

        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is CelebrationFragment && it.isResumed } }
        val celebration = activity.supportFragmentManager.fragments.filterIsInstance<CelebrationFragment>().single()
        PickSession.waitFor { celebration.childFragmentManager.fragments.any { it is RewardFragment && it.view != null } }
        // The reward page is a child of the celebration, so it is found in the child fragment
        // manager, not the activity's.
        val reward = celebration.childFragmentManager.fragments.filterIsInstance<RewardFragment>().single().requireView()
        assertEquals(activity.getString(R.string.units_picked), reward.findViewById<android.widget.TextView>(R.id.reward_title).text.toString())
        assertTrue(reward.texts().any { it.second.contains("121") })
        // By now completion has reached the backend, but the reward is still listed as pending:
        // showing the celebration alone does not acknowledge it.
        assertTrue(TestBackend.server.orderJson("PL-CHK-2")!!.contains("\"status\":\"COMPLETED\""))
        assertEquals(listOf("RW-CHK-1"), TestBackend.server.pendingRewardIds("cory"))

        celebration.requireView().findViewById<View>(R.id.home_button).performClick()
        // Going home shows up as a start request recorded by the application shadow, and reading
        // nextStartedActivity also removes it from the queue.
        val home = org.robolectric.Shadows.shadowOf(PickSession.app).nextStartedActivity
        assertEquals(com.amazon.primenow.seller.android.home.HomeActivity::class.java.name, home?.component?.className)
        // Going home clears the task: the order's activity, and the celebration with it, is destroyed.
        controller.pause().stop().destroy()
        // Acknowledgement is asynchronous, so this polls until the shopper's pending list is
        // empty.
        PickSession.waitFor { TestBackend.server.pendingRewardIds("cory").isEmpty() }
    }
}
