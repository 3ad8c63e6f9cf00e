/*
 * Opens order PL-PCK-7 as a picker and goes from the pick-items button through the resume start
 * page to the resume scan page. It checks the result in the order JSON held by the test backend,
 * not in the UI. The refused shelf code is fed to the presenter directly. The bag goes through
 * OrderSession.scan.
 */
package com.amazon.primenow.seller.android.interrupt

import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// An order with parked bags opens on "resume order"; scanning its bags takes them out of parking (a bag id off the
// store's pattern is refused), after which picking goes on.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResumeOrderTest {
    @Test
    fun scanningParkedBagsResumesTheOrder() {
        val activity = OrderSession.open("PL-PCK-7", login = PickSession.pia).get()
        activity.findViewById<Button>(R.id.pick_items_bottom_button).performClick()
        OrderSession.page<StartResumeOrderFragment>(activity).requireView().findViewById<Button>(R.id.call_to_action_button).performClick()
        val scan = OrderSession.page<ScanToResumeOrderFragment>(activity)
        // SHELF-P1 is a QR code and still refused, since it does not fit the store's bag-id
        // pattern.
        assertEquals(ScanFeedback.NEGATIVE, scan.presenter.handleScannedCode(ScanId("SHELF-P1", ScanId.Type.QR_CODE)).scanFeedback)
        OrderSession.scan(scan, "BAG-0671")
        // Taking the bag out of parking happens asynchronously, so the test polls until the order
        // JSON no longer mentions PARKING. Only then must the shelf id be gone as well.
        PickSession.waitFor { !TestBackend.server.orderJson("PL-PCK-7")!!.contains("PARKING") }
        assertFalse(TestBackend.server.orderJson("PL-PCK-7")!!.contains("SHELF-P1"))
    }
}
