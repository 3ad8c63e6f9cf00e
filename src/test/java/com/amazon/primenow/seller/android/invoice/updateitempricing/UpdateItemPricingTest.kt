package com.amazon.primenow.seller.android.invoice.updateitempricing

import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.common.customview.PriceEditText
import android.view.inputmethod.EditorInfo
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// From a pricing mismatch the shopper opens an item packed 3 times at $6.40 each, sets its shelf price and saves;
// the total follows as unit price x quantity, the packed item's price changes at the backend and the pricing check shows
// again.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdateItemPricingTest {
    @Test
    @Config(qualifiers = "h1600dp") // the whole list of items shows
    fun savedShelfPriceUpdatesThePackedItem() {
        val nina = "nina" to "checkout-four"
        PickSession.signIn(nina, "MCHK2")
        val activity = OrderSession.open("PL-CHK-9", login = nina).get()
        activity.stack.push(activity.procurementPageProvider.provideCheckItemPricing(Price("USD", 10.0)))
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is CheckItemPricingFragment && it.isResumed } }
        val check = activity.supportFragmentManager.fragments.filterIsInstance<CheckItemPricingFragment>().single()
        PickSession.waitFor { check.requireView().texts().any { it.second == "Cold Brew Coffee, 32 oz" } }
        check.requireView().tap("Cold Brew Coffee, 32 oz")
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is UpdateItemPricingFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<UpdateItemPricingFragment>().single().requireView()
        // Typed as the keyboard types: the shown $6.40 is cleared with four deletes, then "5.80" is entered.
        page.findViewById<PriceEditText>(R.id.revised_unit_price_value).onCreateInputConnection(EditorInfo())!!.run {
            deleteSurroundingText(4, 0); commitText("5.80", 1)
        }
        page.findViewById<View>(R.id.save_button).performClick()
        // Saved as typed, 3 x $5.80, with no correction asked: the total shown already is unit price x quantity.
        PickSession.waitFor { TestBackend.server.orderJson("PL-CHK-9")!!.contains("\"value\":17.4") }
        PickSession.waitFor { check.isResumed }
        assertTrue(activity.supportFragmentManager.fragments.none { it is UpdateItemPricingFragment && it.isResumed })
        // The pricing check strikes through the old total of the 3, $19.20.
        val oldTotals = { check.requireView().texts().filter { it.first.id == R.id.check_item_old_total_price }.map { it.second } }
        PickSession.waitFor { oldTotals().isNotEmpty() }
        assertEquals(listOf("$19.20"), oldTotals())
    }
}
