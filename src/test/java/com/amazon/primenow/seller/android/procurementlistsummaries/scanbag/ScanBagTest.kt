/*
 * Opens the orders list for a signed-in store, opens the bag scan page from its floating button
 * and feeds bag codes through the scan view as manual entries. Each code's outcome is read from
 * what it leaves behind. An unknown bag leaves an error dialog, and a known bag leaves a started
 * order activity whose task extra tells a summary from picking.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.scanbag

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesActivity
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

// From the orders list, a scanned bag label opens its order; a completed order opens as its summary, and an
// unknown label says the order was not found.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScanBagTest {
    /**
     * The test sets this before using scan; scan reads it, so calling scan first throws.
     */
    private lateinit var activity: ProcurementListSummariesActivity

    /** A bag code typed in, as the scan view's manual entry hands it on. */
    private fun scan(code: String) {
        activity.findViewById<ScanView>(R.id.scan_view)
            .onHandleScanId(ExternalIdentifier.ScanId(code, ExternalIdentifier.ScanId.Type.MANUAL_INPUT, ScannerMethod.MANUAL))
        // Forty settle passes give the bag lookup time to reach the backend and answer.
        settle(40)
    }

    @Test
    fun scannedBagOpensItsOrderOrSummary() {
        SignedInStore.setUp("lou", "home-four", "MHOME1")
        activity = Robolectric.buildActivity(ProcurementListSummariesActivity::class.java).setup().get()
        settle(40)
        activity.findViewById<android.view.View>(R.id.fab_scan_button).performClick()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ScanBagFragment })

        scan("BAG-9999")
        val alert = ShadowDialog.getShownDialogs().last { it.isShowing }
        assertTrue(alert.window!!.decorView.texts().any { it.second == activity.getString(R.string.error_finding_order) })
        // Dismissed so the next dialog lookup does not find this one still showing.
        alert.dismiss()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        scan("BAG-7002")
        // nextStartedActivity takes the start off the queue, so the next scan's check sees only
        // its own start.
        val summary = app.nextStartedActivity
        assertEquals(ProcurementListActivity::class.java.name, summary.component?.className)
        // The extra's toString gives the task state: COMPLETE opens the summary, while the open
        // order below gives ITEMS.
        assertEquals("COMPLETE", summary.getSerializableExtra(ProcurementListActivity.pickOrderTaskKey).toString())

        scan("BAG-7001")
        assertEquals("ITEMS", app.nextStartedActivity.getSerializableExtra(ProcurementListActivity.pickOrderTaskKey).toString())
    }
}
