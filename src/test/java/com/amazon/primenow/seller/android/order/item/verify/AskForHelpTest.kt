package com.amazon.primenow.seller.android.order.item.verify

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment
import com.amazon.primenow.seller.android.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// An item that needs verification goes from "Item not found" to its store map page; "Item found" goes
// back to the item; "Ask for help" leads through the instructions to the confirmation page, where a team member's
// badge that isn't valid is refused and a valid one verifies the item on the backend and moves on to the reasons.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AskForHelpTest {
    private inline fun <reified T> ProcurementListActivity.resumed(): T {
        PickSession.waitFor { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun storeMapThenAskForHelpVerifiesTheItemWithABadge() {
        val activity = OrderSession.open("PL-ORD-3").get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "2% Milk")
        details.requireView().tap(activity.getString(R.string.item_not_found))
        val map = activity.resumed<StoreMapFragment>()
        assertTrue(map.presenter.mapUrl, map.presenter.mapUrl.contains("/storemap/B0MILK2PCT?mons_sel_mcid=MGREEN1"))
        map.requireView().tap(activity.getString(R.string.item_found))
        activity.resumed<UnpickedItemDetailsFragment>().requireView().tap(activity.getString(R.string.item_not_found))

        activity.resumed<StoreMapFragment>().requireView().tap(activity.getString(R.string.ask_for_help))
        activity.resumed<AskForHelpInstructionsFragment>().requireView().tap(activity.getString(R.string.item_not_found))
        val confirmation = activity.resumed<AskForHelpConfirmationFragment>()
        // The scanner runs the page's scan callback in a coroutine on the main thread.
        fun scan(code: String) = GlobalScope.launch(Dispatchers.Main) { confirmation.onScan(ScanId(code, ScanId.Type.QR_CODE)).callback() }
        val refused = scan("{\"type\":\"BADGE\",\"value\":\"SHELF-X\"}")
        PickSession.waitFor { refused.isCompleted }
        assertTrue(confirmation.isResumed)
        scan("{\"type\":\"BADGE\",\"value\":\"SHELF-D1-04\"}")
        activity.resumed<ItemNotFoundReasonFragment>()
        assertTrue(TestBackend.server.itemReports().contains("\"merchantSku\":\"GW-2001\",\"scannedCode\":\"SHELF-D1-04\""))
    }

    // The rule behind the badge scan: after more than two badges that aren't valid, the flow moves on to the reasons
    // anyway, with nothing verified on the backend.
    @Test
    fun thirdInvalidBadgeMovesOnWithoutVerifying() {
        val activity = OrderSession.open("PL-ORD-7").get()
        OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "2% Milk").requireView().tap(activity.getString(R.string.item_not_found))
        activity.resumed<StoreMapFragment>().requireView().tap(activity.getString(R.string.ask_for_help))
        activity.resumed<AskForHelpInstructionsFragment>().requireView().tap(activity.getString(R.string.item_not_found))
        val confirmation = activity.resumed<AskForHelpConfirmationFragment>()
        repeat(2) {
            val refused = GlobalScope.launch(Dispatchers.Main) { confirmation.onScan(ScanId("{\"type\":\"BADGE\",\"value\":\"X$it\"}", ScanId.Type.QR_CODE)).callback() }
            PickSession.waitFor { refused.isCompleted }
            assertTrue(confirmation.isResumed)
        }
        GlobalScope.launch(Dispatchers.Main) { confirmation.onScan(ScanId("{\"type\":\"BADGE\",\"value\":\"X2\"}", ScanId.Type.QR_CODE)).callback() }
        activity.resumed<ItemNotFoundReasonFragment>()
        assertTrue(!TestBackend.server.itemReports().contains("\"scannedCode\":\"X"))
    }
}
