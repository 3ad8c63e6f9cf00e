/*
 * Three scenarios for the pages that take a quantity after an item is scanned. The count test
 * types into the count field through an input connection, checks the presenter's value, and packs
 * into the scanned bag; the weight test signs in a second login and sets the weight on the
 * presenter before bagging. The third posts a replacement straight to the fake backend's
 * CreateFulfillmentItem endpoint before the order opens, pushes the point-of-sale page onto the
 * activity's stack and weighs that item. Results are read from the backend's order JSON or from
 * the latest dialog.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.common.customview.CountEditText
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleFragment
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import android.view.inputmethod.EditorInfo
import java.math.BigDecimal
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// An item asked for by count goes, after its scan and bag, to the count page; packing 3 records 3 in that bag.
// A bulk item sold by weight (a store that weighs at pick) goes to the weight page, then to the bag scanned after it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnterQuantityTest {
    @Test
    fun countIsPackedIntoTheScannedBag() {
        val activity = OrderSession.open("PL-PCK-1", login = PickSession.pia).get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Jasmine Rice")
        OrderSession.scan(details, "011110000011", ScanId.Type.UPCA)
        OrderSession.scan(OrderSession.page<ScanToBagUndirectedFragment>(activity), "BAG-0601")
        val count = OrderSession.page<AddCountFragment>(activity)
        // A keyboard that composes sends "3" as composing text, then commits it: the count is 3, not 33.
        val field = count.requireView().findViewById<CountEditText>(R.id.count_edit_text)
        // Starting from zero so the committed text is the whole value.
        field.value = BigDecimal.ZERO
        // Composing "3" and then committing "3" must give 3; a field that kept both would read 33.
        field.onCreateInputConnection(EditorInfo())!!.run { setComposingText("3", 1); commitText("3", 1) }
        assertEquals(BigDecimal(3), count.presenter.inputQuantity)
        count.presenter.inputQuantity = BigDecimal(3)
        // A bag is already scanned, yet the count page offers another bag.
        assertTrue(count.requireView().texts().any { it.second == count.getString(R.string.another_bag) })
        count.requireView().tap(count.getString(R.string.done_packing))
        // "fulfillmentItems":[{ only appears once that list holds an item; an empty list would be
        // written as [].
        PickSession.waitFor { TestBackend.server.orderJson("PL-PCK-1")!!.contains("\"fulfillmentItems\":[{") }
        val order = TestBackend.server.orderJson("PL-PCK-1")!!
        // Both the packed count, 3, and the container BAG-0601 must appear in the order JSON.
        assertTrue(order, order.contains("\"fulfilledQuantity\":3") && order.contains("\"containerId\":\"BAG-0601\""))
    }

    @Test
    @Config(qualifiers = "h1600dp") // the whole pick list shows
    fun weightIsPackedIntoTheScannedBag() {
        val wren = "wren" to "weigh-pick"
        // The same pair is passed to open below, so the order is opened under the login signed in
        // here.
        PickSession.signIn(wren, "MPICK3")
        val activity = OrderSession.open("PL-PCK-8", login = wren).get()
        val details = OrderSession.tapRow<UnpickedItemDetailsFragment>(activity, "Bulk Cashews")
        OrderSession.scan(details, "085239080025", ScanId.Type.UPCA)
        val weigh = OrderSession.page<EnterWeightFragment>(activity)
        // The weight is set on the presenter directly, so 0.55 is what the Continue tap submits.
        weigh.presenter.inputWeight = BigDecimal("0.55")
        weigh.requireView().tap(activity.getString(R.string.continue_text))
        OrderSession.scan(OrderSession.page<ScanToBagUndirectedFragment>(activity), "TOTE-611")
        PickSession.waitFor { TestBackend.server.orderJson("PL-PCK-8")!!.contains("\"fulfillmentItems\":[{") }
        val order = TestBackend.server.orderJson("PL-PCK-8")!!
        // 0.55 must appear in the order JSON along with container TOTE-611.
        assertTrue(order, order.contains("0.55") && order.contains("\"containerId\":\"TOTE-611\""))
    }

    // A replacement the backend holds with no pricing, weighed at point of sale: the add-item error shows, the app goes on.
    @Test
    fun weighingAnUnpricedReplacementShowsTheError() {
        val wren = "wren" to "weigh-pick"
        PickSession.signIn(wren, "MPICK3")
        // The body names the order, identifiers, status and requested item but carries no pricing
        // block.
        val replacement = """{"procurementListIdentity": {"aggregationId": "PL-PCK-8"},
            "fulfillmentItem": {"externalIdentifiers": {"ASIN": "B0PCKALMND", "MERCHANT_SKU": "PCK-1003", "TITLE": "Bulk Raw Almonds, per lb"},
            "fulfillmentStatus": "SUB_UNCONFIRMED", "requestedItemCondition": "OUT_OF_STOCK", "requestedAsin": "B0PCKCASHW"}}"""
        // Posted synchronously before the order opens, so the order the app loads already holds
        // the replacement; close() releases the response.
        OkHttpClient().newCall(Request.Builder().url(TestBackend.url + "/snow/fill/CreateFulfillmentItem")
            .post(RequestBody.create(MediaType.get("application/json"), replacement)).build()).execute().close()
        val activity = OrderSession.open("PL-PCK-8", login = wren).get()
        // The point-of-sale page is pushed onto the activity's stack directly instead of being
        // reached by taps.
        activity.stack.push(activity.procurementPageProvider.providePointOfSale())
        val pos = OrderSession.page<PointOfSaleFragment>(activity)
        // Waits until the almonds row has been drawn before tapping it.
        PickSession.waitFor { pos.requireView().texts().any { it.second == "Bulk Raw Almonds, per lb" } }
        pos.requireView().tap("Bulk Raw Almonds, per lb")
        val weigh = OrderSession.page<EnterWeightFragment>(activity)
        weigh.presenter.inputWeight = BigDecimal("0.6")
        weigh.requireView().tap(activity.getString(R.string.continue_text))
        // Idling lets the failed add finish and its dialog appear.
        PickSession.idle()
        // The latest dialog's texts are read from its window's decor view and must include the
        // add-item error string.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().any { it.second == activity.getString(R.string.error_add_item) })
    }
}
