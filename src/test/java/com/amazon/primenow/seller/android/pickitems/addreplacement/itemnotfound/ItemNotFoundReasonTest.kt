/*
 * Opens an order, reports one item not found, picks a reason and confirms the dialog that follows,
 * then reads the fake backend's order JSON to check the item was shorted. The local shorted helper
 * refetches the JSON on each call and cuts it to the text between the "shortedItems" and
 * "procurementList" keys, so the ASIN and reason can only match inside the shorted part.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// An item the customer won't have replaced is reported not found; the reason page asks why, and after the
// "replacement not allowed" notice the item is shorted with that reason.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ItemNotFoundReasonTest {
    @Test
    fun doNotReplaceItemIsShortedWithTheChosenReason() {
        val activity = OrderSession.open("PL-RPL-2").get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Spaghetti")
        details.requireView().tap("Item not found")
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is ItemNotFoundReasonFragment && it.isResumed } }
        val reasons = activity.supportFragmentManager.fragments.filterIsInstance<ItemNotFoundReasonFragment>().single()
        reasons.requireView().tap("Damaged or expired")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        fun shorted() = TestBackend.server.orderJson("PL-RPL-2")!!.substringAfter("\"shortedItems\"").substringBefore("\"procurementList\"")
        // Waits for the item's ASIN B0PASTASPG to reach the shorted slice before the reason is
        // checked.
        PickSession.waitFor { shorted().contains("B0PASTASPG") }
        // The slice is also the failure message, so a wrong reason shows what was recorded.
        assertTrue(shorted(), shorted().contains("DAMAGED"))
    }
}
