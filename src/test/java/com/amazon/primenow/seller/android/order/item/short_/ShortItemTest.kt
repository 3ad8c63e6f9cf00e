package com.amazon.primenow.seller.android.order.item.short_

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment
import com.amazon.primenow.seller.android.tap
import com.google.android.material.tabs.TabLayout
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// An item the customer won't have replaced is reported not found with a reason and shorted on the
// backend; the shorted item then opens its shorted details with the unavailable quantity.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShortItemTest {
    @Test
    fun itemNotFoundWithAReasonShortsItAndShowsItsShortedDetails() {
        val activity = OrderSession.open("PL-ORD-2").get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Spaghetti")
        // The customer's preference (do not replace) has come with the pick list.
        PickSession.waitFor { !details.presenter.isReplaceable() }
        details.requireView().tap(activity.getString(R.string.item_not_found))
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is ItemNotFoundReasonFragment && it.isResumed } }
        activity.supportFragmentManager.fragments.filterIsInstance<ItemNotFoundReasonFragment>().single()
            .requireView().findViewById<android.view.View>(R.id.item_not_found_reason_list_view).tap(activity.getString(R.string.out_of_stock))
        // Do-not-replace: the shopper acknowledges that no replacement is allowed, and the item is shorted.
        PickSession.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        PickSession.waitFor { TestBackend.server.orderJson("PL-ORD-2")!!.substringAfter("\"shortedItems\":").contains("B0PASTASPG") }
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is PickItemsHostFragment && it.isResumed } }

        activity.findViewById<TabLayout>(R.id.pick_items_tabs).getTabAt(1)!!.select()
        val shorted = OrderSession.tapRow<ShortedItemDetailsFragment>(activity, "Spaghetti")
        val texts = shorted.requireView().texts().map { it.second }
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.unavailable_quantity)))
    }
}
