package com.amazon.primenow.seller.android.reviewreplacements

import android.widget.Button
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseFragment
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsFragment
import com.amazon.primenow.seller.android.core.session.DebugSessionConfig
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Done picking with a replacement the customer hasn't answered waits for the answer with a countdown
// (No response stays off until it ends) and calls the customer; without an answer the replacement is kept as
// "no response", and the replacement instructions list it.
private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AwaitingResponseTest {
    @Test
    fun unansweredReplacementCountsDownCallsAndEndsInInstructions() {
        // The store lets shoppers call customers (a config override, as Settings' configuration page sets it).
        val calling = DebugSessionConfig.callCustomerForFulfillmentEnabled
        calling.overrideText = calling.displayTextFromValue(true)
        try { waitForAnswer() } finally { calling.overrideText = "Default" }
    }

    private fun waitForAnswer() {
        val activity = OrderSession.open("PL-RPL-4").get()
        activity.findViewById<Button>(R.id.pick_items_bottom_button).performClick()
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is AwaitingResponseFragment && it.isResumed } }
        val waiting = activity.supportFragmentManager.fragments.filterIsInstance<AwaitingResponseFragment>().single()
        val view = waiting.requireView()
        PickSession.waitFor { view.measure(exactly(1080), exactly(1920)); view.layout(0, 0, 1080, 1920); view.texts().any { it.second.contains("Frozen Sweet Peas") } }
        // 10 minutes proposed: the countdown runs and the no-response button waits for it.
        assertTrue(waiting.timerTextView.text.toString(), waiting.timerTextView.text.matches(Regex("(09:[0-5][0-9])|(10:00)")))
        assertFalse(view.findViewById<Button>(R.id.bottom_button).isEnabled)

        view.tap(activity.getString(R.string.call_customer))
        PickSession.waitFor { "PL-RPL-4" in TestBackend.server.calls() }

        waiting.presenter.onNoResponse()
        PickSession.waitFor { TestBackend.server.orderJson("PL-RPL-4")!!.contains("NO_RESPONSE_SUB") }
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is ReplacementInstructionsFragment && it.isResumed } }
        val instructions = activity.supportFragmentManager.fragments.filterIsInstance<ReplacementInstructionsFragment>().single()
        PickSession.waitFor { instructions.requireView().run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920); texts().any { it.second.contains("Frozen Sweet Peas") } } }
    }
}
