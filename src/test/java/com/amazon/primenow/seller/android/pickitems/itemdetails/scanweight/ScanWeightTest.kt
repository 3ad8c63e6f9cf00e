/*
 * Drives a Robolectric order session through a by-weight item. The item's UPC scan opens
 * count-and-weight entry, and its scan button starts the weight scanner for a result. A private
 * helper plays that scanner activity and hands its result back. The test checks a refused label
 * first, then a readable one, then goes on to the bag page. It polls the test backend until the
 * order JSON carries the measured pack. Each scanner round needs its own button click, because
 * each helper call uses up the one pending start.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight

import android.app.Activity
import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterCountWeightFragment
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

// At a store that weighs at pick, an item sold by the pound opens count-and-weight entry;
// its scan button opens the weight-label scanner, whose QR label (store's pattern) fills the weight; an unreadable label
// is refused with a message; the pack is recorded measured with that weight, in the bag scanned after it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScanWeightTest {
    /**
     * Builds the scanner from the intent the caller started for a result, feeds it a QR scan and
     * returns it once it is finishing, so the caller can read its result code. A start must be
     * pending; if none is, started is null and the call fails.
     */
    private fun scanLabel(activity: Activity, code: String): Activity {
        val started = shadowOf(activity).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(ScanWeightActivity::class.java, started.intent).setup().get()
        scanner.findViewById<ScanView>(R.id.scan_view).onHandleScanId(ScanId(code, ScanId.Type.QR_CODE))
        // Idles so the scan handling posted by the scanner runs before isFinishing is checked.
        PickSession.idle()
        assertTrue(scanner.isFinishing)
        // Delivers the scanner's result code and intent to the caller as the system would; the
        // second idle lets the weight page react to them.
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        PickSession.idle()
        return scanner
    }

    @Test
    fun weightLabelFillsTheWeight() {
        PickSession.signIn(PickSession.pia, "MPICK1")
        val activity = OrderSession.open("PL-PCK-2", login = PickSession.pia).get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Roma Tomatoes")
        OrderSession.scan(details, "033383040874", ScanId.Type.UPCA)
        val weigh = OrderSession.page<EnterCountWeightFragment>(activity)
        val scanButton = weigh.requireView().findViewById<View>(R.id.scan_qr_weight_button)
        scanButton.performClick()
        val refused = scanLabel(activity, "NO-WEIGHT")
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        assertEquals(activity.getString(R.string.scan_weight_failed), ShadowToast.getTextOfLatestToast())
        scanButton.performClick()
        scanLabel(activity, "W1.25lb")
        // compareTo is used because BigDecimal equals also compares scale, so 1.25 and 1.250 would
        // not be equal.
        assertEquals(0, BigDecimal("1.25").compareTo(weigh.presenter.inputWeight))
        weigh.requireView().findViewById<View>(R.id.continue_button).performClick()
        OrderSession.scan(OrderSession.page<ScanToBagUndirectedFragment>(activity), "BAG-0621")
        // Polls until the order's fulfillmentItems array is non-empty, which means the pick has
        // reached the backend.
        PickSession.waitFor { TestBackend.server.orderJson("PL-PCK-2")!!.contains("\"fulfillmentItems\":[{") }
        val order = TestBackend.server.orderJson("PL-PCK-2")!!
        assertTrue(order, order.contains("PICKED_MEASURED") && order.contains("1.25") && order.contains("\"containerId\":\"BAG-0621\""))
    }
}
