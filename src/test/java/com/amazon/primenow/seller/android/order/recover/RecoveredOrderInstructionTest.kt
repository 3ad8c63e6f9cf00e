/*
 * Pushes the recovered-order instructions page onto the order activity's page stack directly,
 * instead of reaching it through the flow, and checks every text the page shows.
 */
package com.amazon.primenow.seller.android.order.recover

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// The recovered-order instructions page opens in the order's flow and shows its instructions.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RecoveredOrderInstructionTest {
    @Test
    fun recoveredOrderInstructionsShow() {
        val activity = OrderSession.open("PL-1002").get()
        activity.stack.push(activity.stagingPageProvider.provideRecoveredOrderInstructions())
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is RecoveredOrderInstructionFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.first { it is RecoveredOrderInstructionFragment }
        // The whole ordered list is compared, so any extra, missing or reordered text fails the
        // test; exactly the instructions string followed by the continue label is expected.
        assertEquals(listOf(page.getString(R.string.recovered_order_instructions), page.getString(R.string.continue_text)),
            page.requireView().texts().map { it.second })
    }
}
