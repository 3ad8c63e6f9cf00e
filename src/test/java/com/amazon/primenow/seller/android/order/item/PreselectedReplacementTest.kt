/*
 * Opens PL-ORD-4, opens the unpicked details of the Whole Wheat item, taps item not found and
 * chooses out of stock from the reason list. The replacement page must then show the customer's
 * chosen Sourdough Bread Loaf. Scanning it there goes on to PickPreselectedItemFragment.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// An item not found whose customer chose a replacement opens that replacement's page after the reason;
// scanning the replacement goes on to picking it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PreselectedReplacementTest {
    @Test
    fun customerChosenReplacementIsOfferedAndPicked() {
        val activity = OrderSession.open("PL-ORD-4").get()
        // This holds the fragment manager itself, so each fragments.fragments below reads the
        // current list.
        val fragments = activity.supportFragmentManager
        OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Whole Wheat").requireView().tap(activity.getString(R.string.item_not_found))
        PickSession.waitFor { fragments.fragments.any { it is ItemNotFoundReasonFragment && it.isResumed } }
        // The tap is limited to the reason list, so only that list's out-of-stock entry can match
        // the text.
        fragments.fragments.filterIsInstance<ItemNotFoundReasonFragment>().single().requireView().findViewById<android.view.View>(R.id.item_not_found_reason_list_view).tap(activity.getString(R.string.out_of_stock))
        PickSession.waitFor { fragments.fragments.any { it is PreselectedReplacementFragment && it.isResumed } }
        val replacement = fragments.fragments.filterIsInstance<PreselectedReplacementFragment>().single()
        assertTrue(replacement.requireView().texts().any { it.second.contains("Sourdough Bread Loaf") })
        // This is the same EAN13 barcode the picked-details test scans for Sourdough, delivered
        // straight to the page's scan handler.
        replacement.onScan(ScanId("0205010000003", ScanId.Type.EAN13))
        PickSession.waitFor { fragments.fragments.any { it is PickPreselectedItemFragment && it.isResumed } }
    }
}
