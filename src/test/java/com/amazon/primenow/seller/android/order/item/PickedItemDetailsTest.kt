/*
 * The first test picks Sourdough on PL-ORD-1 by scanning its barcode, then bags it through the
 * undirected scan-to-bag presenter with BAG-7401. It then opens the item from the second tab and
 * removes it, checking the order's fulfillment items on the backend. The second test opens
 * PL-ORD-8, where Penne is already picked three times, removes 2 through the remove-count page,
 * and checks both the backend quantity and the tab labels.
 */
package com.amazon.primenow.seller.android.order.item

import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveCountFragment
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// A picked item opens its picked details; removing it there takes the item out of the order on the backend;
// removing 2 of 3 picked takes off 2 (1 stays in the cart, 2 go back to the remaining items).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PickedItemDetailsTest {
    /**
     * The slice runs from the fulfillmentItems key to the first ], so only the text up to the
     * first closing bracket after the key is searched. If the key is absent, substringAfter
     * returns the whole JSON.
     */
    private fun items(id: String) = TestBackend.server.orderJson(id)!!.substringAfter("\"fulfillmentItems\":").substringBefore("]")

    @Test
    fun pickedItemIsRemovedFromItsDetails() {
        val activity = OrderSession.open("PL-ORD-1").get()
        // The scan goes straight to the details page's handler, with the barcode and type as the
        // camera would report them.
        OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Sourdough").onScan(ScanId("0205010000003", ScanId.Type.EAN13))
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is ScanToBagUndirectedFragment && it.isResumed } }
        val bagPage = activity.supportFragmentManager.fragments.filterIsInstance<ScanToBagUndirectedFragment>().single()
        // The scanner runs the new bag's feedback callback (which adds the bag and picks into it) on the main thread.
        GlobalScope.launch(Dispatchers.Main) { bagPage.presenter.handleScannedCode(ScanId("BAG-7401", ScanId.Type.QR_CODE), null).callback() }
        PickSession.waitFor { items("PL-ORD-1").contains("B0BREADSRD") }
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is PickItemsHostFragment && it.isResumed } }

        // In these tests the second tab holds the picked items, labelled "In the cart".
        activity.findViewById<TabLayout>(R.id.pick_items_tabs).getTabAt(1)!!.select()
        val picked = OrderSession.tapRow<PickedItemDetailsFragment>(activity, "Sourdough")
        picked.requireView().tap(activity.getString(R.string.remove_item_title))
        // The item's id leaving the slice is the evidence that the removal reached the backend.
        PickSession.waitFor { !items("PL-ORD-1").contains("B0BREADSRD") }
    }

    @Test
    fun partOfAPickedItemIsRemoved() {
        val activity = OrderSession.open("PL-ORD-8").get()
        activity.findViewById<TabLayout>(R.id.pick_items_tabs).getTabAt(1)!!.select()
        OrderSession.tapRow<PickedItemDetailsFragment>(activity, "Penne").requireView().tap(activity.getString(R.string.remove_item_title))
        val count = OrderSession.page<RemoveCountFragment>(activity)
        // The quantity is set on the presenter directly instead of being typed.
        count.presenter.inputQuantity = BigDecimal(2)
        count.requireView().findViewById<View>(R.id.continue_button).performClick()
        // Three picked minus 2 removed leaves 1, which the JSON serializes as 1.0.
        PickSession.waitFor { items("PL-ORD-8").contains("\"fulfilledQuantity\":1.0") }
        // The 2 removed units move back to the remaining list, so both labels change together.
        PickSession.waitFor { activity.window.decorView.texts().map { it.second }.containsAll(listOf("Remaining (2)", "In the cart (1)")) }
    }
}
