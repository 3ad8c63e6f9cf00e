package com.amazon.primenow.seller.android.order.item.incorrect

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// A scanned code that the backend knows as another product opens the incorrect-item page with the requested
// and the scanned item; "Scan another item" goes back to the requested item.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IncorrectItemTest {
    @Test
    fun scanningAnotherProductShowsTheIncorrectItemPage() {
        val activity = OrderSession.open("PL-ORD-5").get()
        val fragments = activity.supportFragmentManager
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Peas")
        // The lookup the scan makes when the store has the incorrect-item workflow: the corn's UPC.
        details.presenter.lookupProduct(ScanId("013800100313", ScanId.Type.UPCA))
        PickSession.waitFor { fragments.fragments.any { it is IncorrectItemFragment && it.isResumed } }
        val page = fragments.fragments.filterIsInstance<IncorrectItemFragment>().single()
        val texts = page.requireView().texts().map { it.second }
        assertTrue(texts.toString(), texts.any { it.contains("Frozen Sweet Peas") } && texts.any { it.contains("Frozen Sweet Corn") })
        page.recyclerView.scrollToPosition(page.recyclerView.adapter!!.itemCount - 1)
        PickSession.waitFor { page.requireView().texts().any { it.second == activity.getString(R.string.scan_another_item) } }
        page.requireView().tap(activity.getString(R.string.scan_another_item))
        PickSession.waitFor { fragments.fragments.any { it is UnpickedItemDetailsFragment && it.isResumed } }
    }
}
