/*
 * A single scenario against order PL-PCK-5: scan the weighed item, continue on the weigh-later
 * page, bag it, and wait for PICKED_UNMEASURED in the backend JSON. It then opens the completed
 * list, removes the item, and waits for that status to leave the order again. order() refetches
 * the JSON on every call, so each wait sees the latest state.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemFragment
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Where weights are not taken at pick, an item sold by the pound asks to weigh later; after its bag it is
// recorded picked unmeasured; from the cart, Remove item unpicks it again.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WeighLaterTest {
    /**
     * Fetched afresh on each call; !! fails the test if the backend holds no such order.
     */
    private fun order() = TestBackend.server.orderJson("PL-PCK-5")!!

    @Test
    fun weighLaterPicksUnmeasuredAndRemoveUnpicks() {
        val activity = OrderSession.open("PL-PCK-5", login = PickSession.pia).get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Roma Tomatoes")
        OrderSession.scan(details, "033383040874", ScanId.Type.UPCA)
        val later = OrderSession.page<WeighLaterFragment>(activity)
        // The page states the count to pick, here 2.
        assertTrue(later.requireView().texts().any { it.second == "Pick 2 of this item." })
        later.requireView().tap(activity.getString(R.string.continue_text))
        OrderSession.scan(OrderSession.page<ScanToBagUndirectedFragment>(activity), "BAG-0651")
        PickSession.waitFor { order().contains("PICKED_UNMEASURED") }
        assertTrue(order(), order().contains("BAG-0651"))

        // The completed-items label is built from the same string resource with count 2, so the
        // tap text matches the tab exactly.
        OrderSession.page<PickItemsHostFragment>(activity).requireView().tap(activity.getString(R.string.pick_items_completed_with_count, 2))
        OrderSession.tapItem<PickedItemDetailsFragment>(activity, "Roma Tomatoes").requireView().tap(activity.getString(R.string.remove_item_title))
        OrderSession.page<RemoveItemFragment>(activity).requireView().tap(activity.getString(R.string.remove_action))
        // The status leaving the order marks the removal as recorded.
        PickSession.waitFor { !order().contains("PICKED_UNMEASURED") }
        // No object may remain in the fulfillmentItems list, so nothing stays picked.
        assertFalse(order().contains("\"fulfillmentItems\":[{"))
    }
}
