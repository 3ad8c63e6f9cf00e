/*
 * Opens pick plan PP-BAG-5, pushes the return-order page straight onto the activity's stack, and
 * checks which order the page's texts name. Its done button must then bring up
 * TaskSummaryFragment.
 */
package com.amazon.primenow.seller.android.order.cancel

import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// In a pick plan with a cancelled order, the return page names that order (not the live one) and
// goes on to the task summary.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReturnOrderTest {
    @Test
    fun cancelledOrderIsNamedThenSummary() {
        val activity = OrderSession.open("PP-BAG-5", AggregationIdType.PICK_PLAN_ID).get()
        // A lambda, so that each call reads the manager's current list as pages are pushed.
        val fragments = { activity.supportFragmentManager.fragments }
        // The page is pushed directly rather than reached through the staging flow that would lead
        // to it.
        activity.stack.push(activity.stagingPageProvider.provideReturnOrder())
        PickSession.waitFor { fragments().any { it is ReturnOrderFragment && it.isResumed } }
        val page = fragments().filterIsInstance<ReturnOrderFragment>().single().requireView()
        val texts = page.texts().map { it.second }
        // Either the name or the number is enough, so the check holds whichever of the two the
        // page shows. Both values come from the seeded backend.
        assertTrue(texts.toString(), texts.any { it.contains("Joy Park") || it.contains("0052") })
        assertTrue(texts.toString(), texts.none { it.contains("Ray Hill") || it.contains("0051") })
        page.findViewById<Button>(R.id.done_return_button).performClick()
        PickSession.waitFor { fragments().any { it is TaskSummaryFragment && it.isResumed } }
    }
}
