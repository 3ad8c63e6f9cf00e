/*
 * Walks the pause flow through real fragments. From an open order, ProcurementListActivity is
 * started as an interrupt instance. The test then waits for each page (start, scan, finish) before
 * touching it, because the pages appear asynchronously. Bag scans go straight to the scan page's
 * presenter, whose feedback tells whether a scan was accepted. After the order is stored, a new
 * orders-list activity is built. Its presenter's task list becoming non-null marks the point by
 * which a drop-off alert would have appeared.
 */
package com.amazon.primenow.seller.android.interrupt

import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SessionSteps
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesActivity
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesHostFragment
import com.amazon.primenow.seller.android.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// Pausing an order goes on to scanning its bags; a bag id off the store's pattern, or CODE128 without the sp prefix, is refused.
// Once the bag is parked and the order stored, the orders list doesn't ask for the order's drop-off again.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PauseOrderTest {
    @Test
    fun pauseOrderScansBagsAndRefusesAWrongBagId() {
        val picking = OrderSession.open("PL-1002").get()
        // This call only records a started activity on `picking`. Robolectric does not launch it,
        // so the next line takes the recorded intent from the shadow and builds the activity
        // itself.
        ProcurementListActivity.startInterruptInstance(picking, PickSession.aggregate("PL-1002"))
        val activity = Robolectric.buildActivity(ProcurementListActivity::class.java, shadowOf(picking).nextStartedActivity).setup().get()
        // waitFor polls until the start page is attached. single() below then fails if there are
        // none or more than one.
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is StartPauseOrderFragment } }
        val start = activity.supportFragmentManager.fragments.filterIsInstance<StartPauseOrderFragment>().single()
        val button = start.requireView().findViewById<Button>(R.id.call_to_action_button)
        assertEquals(activity.getString(R.string.ready_to_scan_bags), button.text.toString())
        button.performClick()
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is ScanToPauseOrderFragment } }
        val scan = activity.supportFragmentManager.fragments.filterIsInstance<ScanToPauseOrderFragment>().single()
        // There are three scans. "BAG-1002" as CODE128 is refused, and so is "SHELF-1" as QR. The
        // same bag id as QR is accepted, which shows that the symbology alone decides the first
        // case.
        assertEquals(ScanFeedback.NEGATIVE, scan.presenter.handleScannedCode(ScanId("BAG-1002", ScanId.Type.CODE128)).scanFeedback)
        assertEquals(ScanFeedback.NEGATIVE, scan.presenter.handleScannedCode(ScanId("SHELF-1", ScanId.Type.QR_CODE)).scanFeedback)
        assertNotEquals(ScanFeedback.NEGATIVE, scan.presenter.handleScannedCode(ScanId("BAG-1002", ScanId.Type.QR_CODE)).scanFeedback)
        // The accepted scan is recorded asynchronously. Waiting until containers holds it keeps
        // the click below from running before any bag is recorded.
        PickSession.waitFor { scan.presenter.containers.isNotEmpty() }
        scan.requireView().findViewById<Button>(R.id.all_bags_scanned_button).performClick()
        OrderSession.page<FinishPauseOrderFragment>(activity).requireView().findViewById<Button>(R.id.bags_are_on_shelf_button).performClick()
        // The flow ends at the order-stored alert, and the test goes on only once its text shows.
        PickSession.waitFor { SessionSteps.alertTexts().contains(activity.getString(R.string.order_stored)) }
        SessionSteps.press()

        val list = Robolectric.buildActivity(ProcurementListSummariesActivity::class.java).setup().get()
        // A non-null orderTaskList marks the list as loaded. The settle after it lets any alert
        // raised by that load appear before the assertion.
        PickSession.waitFor { list.supportFragmentManager.fragments.filterIsInstance<ProcurementListSummariesHostFragment>().single().presenter.orderTaskList != null }
        settle()
        // The text is looked up through the first activity because both activities share the app's
        // string resources.
        assertFalse(SessionSteps.alertTexts().toString(), SessionSteps.alertTexts().contains(activity.getString(R.string.order_drop_off_message)))
    }
}
