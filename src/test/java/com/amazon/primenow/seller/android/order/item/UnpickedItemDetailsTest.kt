package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Job 39: tapping an unpicked item opens its details; scanning its barcode moves on to bagging that item.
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
}
