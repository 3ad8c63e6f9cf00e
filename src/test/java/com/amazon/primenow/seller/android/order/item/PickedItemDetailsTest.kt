package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Job 40: a picked item opens its picked details; removing it there takes the item out of the order on the backend.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PickedItemDetailsTest {
    /** Taps the pick-list row named [title] (its item name, not a toast about it) and returns the page it opens. */
    private inline fun <reified T : androidx.fragment.app.Fragment> tapRow(activity: com.amazon.primenow.seller.android.order.ProcurementListActivity, title: String): T {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<PickItemsHostFragment>().single()
        PickSession.waitFor { host.requireView().texts().any { it.first.id == R.id.item_name && it.second.contains(title) } }
        var row: android.view.View = host.requireView().texts().first { it.first.id == R.id.item_name && it.second.contains(title) }.first
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun items(id: String) = TestBackend.server.orderJson(id)!!.substringAfter("\"fulfillmentItems\":").substringBefore("]")

    @Test
    fun pickedItemIsRemovedFromItsDetails() {
        TestBackend.server
        val activity = OrderSession.open("PL-ORD-1").get()
        OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Sourdough").onScan(ScanId("0205010000003", ScanId.Type.EAN13))
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is ScanToBagUndirectedFragment && it.isResumed } }
        val bagPage = activity.supportFragmentManager.fragments.filterIsInstance<ScanToBagUndirectedFragment>().single()
        // The scanner runs the new bag's feedback callback (which adds the bag and picks into it) on the main thread.
        GlobalScope.launch(Dispatchers.Main) { bagPage.presenter.handleScannedCode(ScanId("BAG-7401", ScanId.Type.QR_CODE), null).callback() }
        PickSession.waitFor { items("PL-ORD-1").contains("B0BREADSRD") }
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is PickItemsHostFragment && it.isResumed } }

        activity.findViewById<TabLayout>(R.id.pick_items_tabs).getTabAt(1)!!.select()
        val picked = tapRow<PickedItemDetailsFragment>(activity, "Sourdough")
        picked.requireView().tap(activity.getString(R.string.remove_item_title))
        PickSession.waitFor { !items("PL-ORD-1").contains("B0BREADSRD") }
    }
}
