package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Job 60: an item asked for by count goes, after its scan and bag, to the count page; packing 3 records 3 in that bag.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnterQuantityTest {
    @Test
    fun countIsPackedIntoTheScannedBag() {
        val activity = OrderSession.open("PL-PCK-1", login = PickSession.pia).get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Jasmine Rice")
        OrderSession.scan(details, "011110000011", ScanId.Type.UPCA)
        OrderSession.scan(OrderSession.page<ScanToBagUndirectedFragment>(activity), "BAG-0601")
        val count = OrderSession.page<AddCountFragment>(activity)
        count.presenter.inputQuantity = BigDecimal(3)
        count.requireView().findViewById<Button>(R.id.done_packing_button).performClick()
        PickSession.waitFor { TestBackend.server.orderJson("PL-PCK-1")!!.contains("\"fulfillmentItems\":[{") }
        val order = TestBackend.server.orderJson("PL-PCK-1")!!
        assertTrue(order, order.contains("\"fulfilledQuantity\":3") && order.contains("\"containerId\":\"BAG-0601\""))
    }
}
