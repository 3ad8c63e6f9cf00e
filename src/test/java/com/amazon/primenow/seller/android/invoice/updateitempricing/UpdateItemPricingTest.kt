package com.amazon.primenow.seller.android.invoice.updateitempricing

import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.common.customview.PriceEditText
import android.view.inputmethod.EditorInfo
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// Job 82: from a pricing mismatch the shopper opens the item, sets its shelf price and saves; the total is corrected
// to unit price x quantity on confirming, the packed item's price changes at the backend and the pricing check shows again.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdateItemPricingTest {
    @Test
    fun savedShelfPriceUpdatesThePackedItem() {
        val activity = OrderSession.open("PL-CHK-4", login = "cara" to "checkout-one").get()
        activity.stack.push(activity.procurementPageProvider.provideCheckItemPricing(Price("USD", 10.0)))
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is CheckItemPricingFragment && it.isResumed } }
        val check = activity.supportFragmentManager.fragments.filterIsInstance<CheckItemPricingFragment>().single()
        PickSession.waitFor { check.requireView().findViewById<View>(R.id.check_item_card)?.isShown == true }
        check.requireView().findViewById<View>(R.id.check_item_card).performClick()
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is UpdateItemPricingFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<UpdateItemPricingFragment>().single().requireView()
        // Typed as the keyboard types: the prefilled price is cleared first (it holds the double's full
        // binary expansion, longer than the field takes), then "4.00" is entered.
        page.findViewById<PriceEditText>(R.id.revised_unit_price_value).onCreateInputConnection(EditorInfo())!!.run {
            deleteSurroundingText(64, 0); commitText("4.00", 1)
        }
        page.findViewById<View>(R.id.save_button).performClick()
        val alert = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
        PickSession.waitFor { alert() != null || TestBackend.server.orderJson("PL-CHK-4")!!.contains("\"value\":4.0") }
        alert()?.getButton(BUTTON_POSITIVE)?.performClick()
        PickSession.waitFor { TestBackend.server.orderJson("PL-CHK-4")!!.contains("\"value\":4.0") }
        PickSession.waitFor { check.isResumed }
        assertTrue(activity.supportFragmentManager.fragments.none { it is UpdateItemPricingFragment && it.isResumed })
    }
}
