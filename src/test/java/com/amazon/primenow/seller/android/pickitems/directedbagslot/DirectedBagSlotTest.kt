package com.amazon.primenow.seller.android.pickitems.directedbagslot

import android.view.ViewGroup
import android.widget.LinearLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// At a store with directed bag slots, bagging an item first asks for the cart slot; the bag scanned next is
// created in that slot and the item is picked into it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DirectedBagSlotTest {
    @Test
    fun bagGoesIntoTheChosenSlot() {
        PickSession.signIn(PickSession.pia, "MPICK2")
        val activity = OrderSession.open("PL-PCK-6", login = PickSession.pia).get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Jasmine Rice")
        OrderSession.scan(details, "011110000011", ScanId.Type.UPCA)
        val bag = OrderSession.page<ScanToBagUndirectedFragment>(activity)
        val slots = OrderSession.page<DirectedBagSlotFragment>(activity).dialog!!.findViewById<LinearLayout>(R.id.layout_bag_slots)
        // Rows hold slots (5, 6), (3, 4), (1, 2) under the bulk slot: the last row starts with slot 1.
        (slots.getChildAt(slots.childCount - 1) as ViewGroup).getChildAt(0).performClick()
        OrderSession.scan(bag, "BAG-0661")
        PickSession.waitFor { TestBackend.server.orderJson("PL-PCK-6")!!.contains("\"fulfillmentItems\":[{") }
        val order = TestBackend.server.orderJson("PL-PCK-6")!!
        assertTrue(order, order.contains("BAG-0661") && order.contains("ONE"))
    }
}
