/*
 * Follows a catch-weight item through an order session. After its UPC scan and the bag scan, the
 * add-pack page takes each pack's weight by index through its presenter. The add-weight button
 * opens the pack scan page, and Done sends all the packs. Completion is checked by polling the
 * test backend's order JSON, then by substring matches on the bag and the weights.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem

import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.tap
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// A prepackaged item (catch weight) is packed by the weight on each pack's label: the first pack's weight is
// typed, "scan another" asks for the next pack's label (another item's code is refused), and Done records both packs.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PrepackagedItemTest {
    @Test
    fun packsAreWeighedScannedAndRecorded() {
        val activity = OrderSession.open("PL-PCK-3", login = PickSession.pia).get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Ground Beef")
        OrderSession.scan(details, "204321000007", ScanId.Type.UPCA)
        // Here the bag is scanned before any weight is entered, unlike the by-weight flow.
        OrderSession.scan(OrderSession.page<ScanToBagUndirectedFragment>(activity), "BAG-0631")
        val add = OrderSession.page<AddPrepackagedItemFragment>(activity)
        // Pack index 0 is the first pack; the second pack below uses index 1.
        add.presenter.onUpdateWeight(BigDecimal("0.5"), 0)
        add.requireView().findViewById<View>(R.id.add_weight_button).performClick()
        val scan = OrderSession.page<ScanPrepackagedItemFragment>(activity)
        // onScan is called directly so its returned feedback can be checked; a code of a different
        // item is answered NEGATIVE.
        assertEquals(ScanFeedback.NEGATIVE, scan.onScan(ScanId("011110000011", ScanId.Type.UPCA)).scanFeedback)
        OrderSession.scan(scan, "204321002695", ScanId.Type.UPCA)
        OrderSession.page<AddPrepackagedItemFragment>(activity).presenter.onUpdateWeight(BigDecimal("0.45"), 1)
        // Done is found by its visible text, so a button with that string must be in the view.
        add.requireView().tap(add.getString(R.string.done_packing))
        PickSession.waitFor { TestBackend.server.orderJson("PL-PCK-3")!!.contains("\"fulfillmentItems\":[{") }
        val order = TestBackend.server.orderJson("PL-PCK-3")!!
        assertTrue(order, order.contains("BAG-0631") && order.contains("0.45") && order.contains("0.5"))
    }
}
