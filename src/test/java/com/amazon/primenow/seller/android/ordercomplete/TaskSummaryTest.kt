/*
 * Opens a checkout-ready order as a second seeded shopper and pushes the order-complete page onto
 * its stack. It checks the bag's short number, and that the packed-items page opens and back
 * returns to the summary. It then completes the order through a confirmation dialog. It asserts
 * the backend status becomes COMPLETED, a thank-you dialog shows, no celebration page is present
 * and the shopper has no pending rewards.
 */
package com.amazon.primenow.seller.android.ordercomplete

import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SessionSteps
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// The task summary of a packed order lists its bag (by its short number) and opens the packed items; Complete (confirmed)
// completes the order at the backend and, with no rewards pending, thanks the shopper.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TaskSummaryTest {
    @Test
    fun completedOrderThanksTheShopper() {
        // Signs in as a shopper other than the default one.
        val activity = OrderSession.open("PL-CHK-1", login = "cara" to "checkout-one").get()
        activity.stack.push(activity.stagingPageProvider.provideOrderComplete())
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is TaskSummaryFragment && it.isResumed } }
        val summary = activity.supportFragmentManager.fragments.filterIsInstance<TaskSummaryFragment>().single()
        // The bag list fills in asynchronously; the short number is matched as the whole text, not
        // as a substring.
        PickSession.waitFor { summary.requireView().texts().any { it.second == "9110" } }
        summary.requireView().findViewById<View>(R.id.order_summary_items_container).performClick()
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is PackedItemsFragment && it.isResumed } }
        // Back pops the packed-items page; waiting for the summary to resume makes sure the
        // complete button is clicked on the live summary.
        activity.onBackPressed()
        PickSession.waitFor { summary.isResumed }

        summary.requireView().findViewById<View>(R.id.complete_order_button).performClick()
        // Holds the click until the confirmation dialog exists and has its positive button.
        PickSession.waitFor { SessionSteps.alert().getButton(BUTTON_POSITIVE) != null }
        SessionSteps.alert().getButton(BUTTON_POSITIVE).performClick()
        PickSession.waitFor { TestBackend.server.orderJson("PL-CHK-1")!!.contains("\"status\":\"COMPLETED\"") }
        PickSession.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.texts().any { t -> t.second == activity.getString(R.string.complete_dialog_thankyou_title) } } }
        // Together with the next line, this pins the case with nothing pending: the thank-you
        // dialog is shown and no celebration page was added.
        assertTrue(activity.supportFragmentManager.fragments.none { it is com.amazon.primenow.seller.android.celebration.CelebrationFragment })
        assertEquals(emptyList<String>(), TestBackend.server.pendingRewardIds("cara"))
    }
}
