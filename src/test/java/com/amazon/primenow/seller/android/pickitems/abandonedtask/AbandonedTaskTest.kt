package com.amazon.primenow.seller.android.pickitems.abandonedtask

import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.session.DebugSessionConfig
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// A part-picked order its last shopper abandoned, opened from the orders list, alerts the next shopper
// with what was picked, and resuming it lists the bags already filled.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AbandonedTaskTest {
    @Test
    fun abandonedTaskAlertsAndListsItsBags() {
        // The store notifies shoppers of part-picked orders (a config override, as Settings' configuration page sets it).
        val notify = DebugSessionConfig.partiallyPickedOrderNotificationEnabled
        notify.overrideText = notify.displayTextFromValue(true)
        try { resume() } finally { notify.overrideText = "Default" }
    }

    private fun resume() {
        val aggregate = PickSession.aggregate("PL-RPL-7")
        // As the orders list opens it (ProcurementListSummariesFragment.startNextActivity).
        ProcurementListActivity.startItemsInstance(PickSession.app, aggregate, aggregate.isAbandonedTask && aggregate.isUnassigned)
        val activity = Robolectric.buildActivity(ProcurementListActivity::class.java, shadowOf(PickSession.app).nextStartedActivity).setup().get()
        val fragments = activity.supportFragmentManager
        PickSession.waitFor { fragments.fragments.any { it is AbandonedTaskFragment && it.isResumed } ||
            activity.findViewById<Button>(R.id.pick_items_bottom_button)?.text == activity.getString(R.string.resume_abandoned_task) }
        if (fragments.fragments.none { it is AbandonedTaskFragment }) activity.findViewById<Button>(R.id.pick_items_bottom_button).performClick()
        PickSession.waitFor { fragments.fragments.any { it is AbandonedTaskFragment && it.isResumed } }
        val alert = fragments.fragments.filterIsInstance<AbandonedTaskFragment>().single().requireView()
        alert.measure(1080, 1920); alert.layout(0, 0, 1080, 1920)
        assertTrue(alert.texts().toString(), alert.texts().any { it.second.contains("2007") })
        // The order already has a bag: the button leads to the bags.
        val button = alert.findViewById<Button>(R.id.call_to_action_button)
        assertEquals(activity.getString(R.string.view_bags), button.text.toString())
        button.performClick()
        PickSession.waitFor { fragments.fragments.any { it is ContainerListFragment && it.isResumed } }
        val bags = fragments.fragments.filterIsInstance<ContainerListFragment>().single().requireView()
        PickSession.waitFor { bags.measure(1080, 1920); bags.layout(0, 0, 1080, 1920); bags.texts().any { it.second.contains("9701") } }
    }
}
