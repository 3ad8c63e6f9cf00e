package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.interactors.LocalItemManager
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Tapping an unpicked item opens its details; scanning its barcode moves on to bagging that item.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UnpickedItemDetailsTest {
    @Test
    fun scanningTheItemGoesOnToBagIt() {
        val activity = OrderSession.open("PL-1002").get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Sourdough")
        assertTrue(details.requireView().texts().any { it.second.contains("Sourdough") })
        details.onScan(ScanId("0205010000003", ScanId.Type.EAN13))
        // The scanned item goes on to bagging: the undirected scan-to-bag page for that item.
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is ScanToBagUndirectedFragment && it.isResumed } }
        val bagPage = activity.supportFragmentManager.fragments.first { it is ScanToBagUndirectedFragment }
        assertTrue(bagPage.requireView().texts().any { it.second.contains("Sourdough") })
    }

    // Picking an item again into its first bag, after a pick into a second bag, adds only the new pick to that bag.
    @Test
    fun pickingAgainIntoTheFirstBagAddsOnlyTheNewPick() {
        val aggregate = PickSession.aggregate("PL-1002")
        val store = PickSession.app.storeComponent!!.exposeTaskAggregateStore().apply { cacheTaskAggregate(aggregate) }
        val list = ProcurementListIdentity("PL-1002", AggregationIdType.ORDER_ID, PickSession.MERCHANT, 0.0)
        val pasta = aggregate.taskItems.first { it.asin == "B0PASTAPEN" }
        val scan = ScanId("0205010000003", ScanId.Type.EAN13)
        val manager = LocalItemManager(store)
        val firstBag = manager.pickNormalItem(pasta, 1, list, scan, "BAG-A")
        manager.pickNormalItem(pasta, 1, list, scan, "BAG-B")
        manager.pickNormalItem(pasta, 1, list, scan, "BAG-A")
        assertEquals(2.0, firstBag.fulfillmentEntity!!.fulfilledQuantity, 0.0)
    }
}
