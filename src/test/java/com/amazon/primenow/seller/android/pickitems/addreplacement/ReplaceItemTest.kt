/*
 * Drives two Robolectric scenarios on the replacement flow of an open order, reaching each page
 * through the page helper, which waits for the fragment to be resumed before returning it. The
 * first goes from the item's Item not found button through the reason and suggestion pages to the
 * replacement form and a bag scan, then reads the fake backend's order JSON to see the replacement
 * recorded. The second skips the suggestions and feeds a product straight into the form's
 * presenter to check the total it keeps. Both need each page to be the only fragment of its type
 * in the activity's fragment manager.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsFragment
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import java.math.BigDecimal
import com.amazon.primenow.seller.android.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// An item that may be replaced is reported not found; after the reason, the suggestions list offers the
// store's products of its kind, and the chosen one is added as a replacement awaiting the customer's answer.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReplaceItemTest {
    /**
     * Inline and reified so the `is T` check and filterIsInstance can use the fragment type at run
     * time; single() fails the test if two fragments of that type are present, for example a page
     * pushed twice.
     */
    private inline fun <reified T : Fragment> ProcurementListActivity.page(): T {
        PickSession.waitFor { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun chosenSuggestionIsAddedAsReplacement() {
        val activity = OrderSession.open("PL-RPL-1").get()
        OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Gala").requireView().tap("Item not found")
        activity.page<ItemNotFoundReasonFragment>().requireView().tap("Out of stock")
        val suggestions = activity.page<SuggestionsFragment>()
        val list = suggestions.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its rows,
        // so their texts can be read without a real screen.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // Drops blank texts and any beginning with "$", so the names and section headers left over
        // can be compared in order.
        val shown = list.texts().map { it.second }.filter { it.isNotBlank() && !it.startsWith("$") }
        // Produce in stock, nearest in price first; the sold-out Fuji apples are not offered.
        assertEquals(listOf("Top suggestion", "Organic Bananas, bunch", "More choices"), shown.subList(shown.indexOf("Top suggestion"), shown.indexOf("More choices") + 1))
        assertTrue(shown.toString(), "Plantains, each" in shown && shown.none { it.startsWith("Fuji") })
        list.tap("Organic Bananas, bunch")

        val replace = activity.page<ReplaceItemFragment>()
        // The form's name field is filled from the tapped suggestion.
        assertEquals("Organic Bananas, bunch", replace.requireView().findViewById<android.widget.EditText>(R.id.replacement_name_input).text.toString())
        replace.requireView().findViewById<Button>(R.id.replace_item_button).performClick()
        // Scan to bag is on: the replacement goes into the bag scanned next.
        val bagPage = activity.page<ScanToBagUndirectedFragment>()
        // The scan goes to the presenter in a coroutine on the main dispatcher, and callback() is
        // invoked on what handleScannedCode returns; the test does not block on it and instead
        // waits on the backend below.
        GlobalScope.launch(Dispatchers.Main) { bagPage.presenter.handleScannedCode(ScanId("BAG-9201", ScanId.Type.QR_CODE), null).callback() }
        // The JSON is cut to the text between the "fulfillmentItems" and "shortedItems" keys, so a
        // match cannot come from the shorted list; the wait ends once B0APPLEGAL appears in that
        // slice.
        PickSession.waitFor { TestBackend.server.orderJson("PL-RPL-1")!!.substringAfter("\"fulfillmentItems\"").substringBefore("\"shortedItems\"").contains("B0APPLEGAL") }
        val items = TestBackend.server.orderJson("PL-RPL-1")!!.substringAfter("\"fulfillmentItems\"").substringBefore("\"shortedItems\"")
        // Both the unconfirmed status and the chosen title must sit in the same fulfilled-items
        // slice; the slice is the assertion message on failure.
        assertTrue(items, items.contains("SUB_UNCONFIRMED") && items.contains("Organic Bananas"))
    }

    @Test
    fun scannedPriceOfAnUnpricedProductReplacingAWeighedItem() {
        // Unlike the first test, this order is opened under the pia login.
        val activity = OrderSession.open("PL-PCK-4", login = PickSession.pia).get()
        OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Roma Tomatoes").requireView().tap("Item not found")
        activity.page<ItemNotFoundReasonFragment>().requireView().tap("Out of stock")
        val list = activity.page<SuggestionsFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // Choosing manual entry reaches the form with no product selected, so the product below is
        // the only one it holds.
        list.tap(activity.getString(R.string.enter_item_manually))
        val replace = activity.page<ReplaceItemFragment>()
        // A product found by its price label whose catalogue price is 0: the scanned total stands, no weight is derived.
        val product = Product("Heirloom Tomatoes", "B0TOMHEIR1", merchantSku = "GW-9901", quantity = 1,
            pricing = Pricing(Price("USD", 0.0), UnitOfMeasure.LBS, 1.0))
        // The third argument is the scanned total, 2.50; the product's pricing is 0.0 USD per LBS
        // with quantity 1.0.
        replace.presenter.onSelectSearchProduct(product, ScanId("0299010002504", ScanId.Type.EAN13), BigDecimal("2.50"))
        // compareTo is used because BigDecimal.equals also compares scale: 2.50 and 2.5 differ
        // under equals, but compareTo returns 0 for both.
        assertEquals(0, BigDecimal("2.50").compareTo(replace.presenter.totalPrice))
    }
}
