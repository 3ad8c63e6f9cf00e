/*
 * Runs the orders-list activity against the test backend after a signed-in store setup. It reaches
 * the list's fragments through the host fragment's child manager and calls their presenters as
 * gestures would. Each step is followed by settle, with more passes where a backend call must
 * finish. One test searches for and cancels an order. Another checks that not-ready orders follow
 * the session's chosen pick zones. The last checks the time-window menu after a manager profile is
 * chosen in Settings.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract.SummariesHostCallback.ContentType
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.settings.SettingsTask
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// The orders list (opened from Home, which puts the store's pick zones in the session) shows the actionable
// orders, searches them, and cancels one with a reason; the Done tab holds the completed order and the cancelled one.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrdersListTest {
    @Test
    fun ordersListSearchesAndCancelsWithReason() {
        SignedInStore.setUp()
        // Home is built first because its setup stores the store's pick zones in the session the
        // list reads.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        settle()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcurementListSummariesActivity::class.java)
        val activity = Robolectric.buildActivity(ProcurementListSummariesActivity::class.java, intent).setup().get()
        settle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<ProcurementListSummariesHostFragment>().single()
        val actionable = host.childFragmentManager.fragments.filterIsInstance<ActionableProcurementListSummariesFragment>().single()
        // Pull to refresh, as the shopper does.
        actionable.presenter.refreshSummaries(ContentType.DEFAULT)
        settle(40)
        val list = actionable.requireView().findViewById<RecyclerView>(R.id.procurement_list_summaries)
        // A very tall layout lets the RecyclerView bind every row, so orders that would be off
        // screen also have text views to find.
        list.measure(1080, 40000); list.layout(0, 0, 1080, 40000)
        val texts = activity.window.decorView.texts().map { it.second }
        assertTrue(texts.containsAll(listOf("PL-1001", "PL-1002", "PL-1003")))

        actionable.presenter.searchText = "1003"
        settle()
        assertEquals(listOf("PL-1003"), actionable.presenter.getOrderTaskList().map { it.id })
        // Takes the first adapter position whose view type differs from the type at position 0 and
        // uses it as the order row to swipe. This throws if every row has the same type.
        val row = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) != list.adapter!!.getItemViewType(0) }
        actionable.presenter.onItemSwiped(row)
        settle()
        // Choosing a reason after the swipe sends the cancel, which the backend's order JSON then
        // shows as CANCELED.
        actionable.presenter.onSelectCancelOrderReason(row, activity.getString(R.string.other_reason))
        settle(40)
        assertTrue(TestBackend.server.orderJson("PL-1003")!!.contains("CANCELED"))
        // A new refresh is needed for the Done tab to receive the cancelled order alongside the
        // completed one.
        actionable.presenter.refreshSummaries(ContentType.DEFAULT)
        settle(40)
        val done = host.childFragmentManager.fragments.filterIsInstance<CompletedProcurementListSummariesFragment>().single()
        assertTrue(done.presenter.getOrderTaskList().map { it.id }.containsAll(listOf("PL-0999", "PL-1003")))
    }

    // Upcoming (not ready) orders keep to the pick zones chosen on Home: a frozen order stays out of an ambient-only list.
    @Test
    fun upcomingOrdersKeepToTheChosenPickZones() {
        val app = SignedInStore.setUp()
        // Both orders are marked NOT_READY on the backend before the list is built, so they appear
        // under upcoming.
        listOf("PL-1002", "PL-1003").forEach {
            SignedInStore.post("/snow/procurementlist/status", "{\"procurementListIdentity\":{\"aggregationId\":\"$it\"},\"status\":\"NOT_READY\"}")
        }
        // The zone is set in the session config directly, in place of the choice made on Home, and
        // before the activity reads it.
        app.storeComponent!!.exposeSessionConfigProvider().sessionConfig.selectedPickZones = setOf("AMBIENT")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcurementListSummariesActivity::class.java)
        val activity = Robolectric.buildActivity(ProcurementListSummariesActivity::class.java, intent).setup().get()
        settle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<ProcurementListSummariesHostFragment>().single()
        // Only the NOT_READY content is refreshed, and the host presenter's list is then read
        // after settling.
        host.presenter.onRefresh(ContentType.NOT_READY)
        settle(40)
        assertEquals(listOf("PL-1002"), host.presenter.orderTaskList!!.map { it.id })
    }

    @Test
    fun managerChoosesTimeWindowUntilEndOfDay() {
        SignedInStore.setUp("mara", "manager-1", "MACCT1")
        val profile = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
            .putExtra(SettingsActivity.settingsTaskKey, SettingsTask.WORK_PROFILE)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, profile).setup().get()
        settle()
        // Chooses the manager profile and continues; the confirmation alert is then accepted, as
        // in the work-profile test.
        settings.findViewById<View>(R.id.manager_shopper_button).performClick()
        settings.findViewById<View>(R.id.continue_button).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcurementListSummariesActivity::class.java)
        val activity = Robolectric.buildActivity(ProcurementListSummariesActivity::class.java, intent).setup().get()
        settle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<ProcurementListSummariesHostFragment>().single()
        // The time-window menu is rebuilt for the manager's choice, as the window dialog does.
        host.presenter.selectedTimeWindow = SearchPickTaskTimeWindow.END_OF_DAY
        activity.invalidateOptionsMenu()
        settle()
        // An icon on the time-window item shows that the rebuilt menu reflects the chosen window;
        // the item is looked up by that string resource id.
        assertTrue(shadowOf(activity).optionsMenu.findItem(R.string.pick_tasks_in_time_window).icon != null)
    }
}
