/*
 * Runs the inventory walk activity in audit mode against a signed-in test store and drives it by
 * tapping visible texts. It checks the audit state through the store's /snow-audit endpoints. Each
 * test builds the activity with start, which settles before returning, so the lists have loaded
 * before the first tap. The tall-screen qualifier keeps list rows laid out, so taps by text can
 * find them.
 */
package com.amazon.primenow.seller.android.inventory

import android.content.Intent
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.SignedInStore
import com.amazon.primenow.seller.android.common.customview.CountInputView
import com.amazon.primenow.seller.android.settle
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.press
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertTrue
import android.view.View
import androidx.appcompat.widget.SearchView
import java.math.BigDecimal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.annotation.Config
import com.amazon.primenow.seller.android.inventory.item.InventoryWalkItemFragment
import org.robolectric.annotation.experimental.LazyApplication

// The audit lists of the store, one list walked, an item's quantity set and one marked out of stock.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h1600dp")
class InventoryWalkTest {
    @Test
    fun auditListIsWalked() {
        SignedInStore.setUp()
        val activity = start(audit = true)
        val root = activity.window.decorView
        root.tap("Dairy shelf check")
        root.tap("Greenway 2% Milk, 1 gallon")
        // The count is set on the view directly, not typed. 7 is the quantity the AUDITED list
        // must show later.
        activity.findViewById<CountInputView>(R.id.view_quantity_input).value = BigDecimal(7)
        root.tap("Continue")
        // Back on the list, the audited item is gone from it; the next one is marked out of stock.
        assertTrue(root.texts().any { it.second == "Dairy (3)" })
        root.tap("Greenway Whole Milk, 1 gallon")
        root.tap("Out of stock")
        // Out of stock is recorded with quantity 0. The substring checks below rely on the field
        // order merchantSku, asin, quantity and the comma after quantity, so 7 cannot match 70.
        val audited = SignedInStore.get("/snow-audit/auditItems?auditStatus=AUDITED")
        assertTrue(audited, audited.contains("\"merchantSku\":\"GW-2001\",\"asin\":\"B0MILK2PCT\",\"quantity\":7,"))
        assertTrue(audited, audited.contains("\"merchantSku\":\"GW-2002\",\"asin\":\"B0MILKWHOL\",\"quantity\":0,"))
    }

    // An item found by lookup and by a scan of its barcode; its count is confirmed.
    @Test
    fun itemIsFoundByLookupAndScan() {
        // The device manufacturer is set before the activity is built, so anything the app reads
        // from Build during start sees this value.
        ShadowBuild.setManufacturer("Honeywell")
        SignedInStore.setUp("sam", "picker-two")
        val activity = start(audit = true)
        val root = activity.window.decorView
        shadowOf(activity).clickMenuItem(R.id.menu_lookup)
        settle()
        // Passing true submits the query as if the keyboard's search key were pressed.
        activity.findViewById<SearchView>(R.id.inventory_walk_search).setQuery("oat", true)
        settle()
        root.tap("Oat Milk, 64 oz")
        root.tap("Continue")
        assertTrue(SignedInStore.get("/snow-audit/auditItems?auditStatus=AUDITED").contains("\"merchantSku\":\"GW-2003\""))
        activity.findViewById<View>(R.id.fab_scan_button).performClick()
        settle()
        // The scan arrives as an app-wide broadcast with version, codeId and data extras. The data
        // digits must lead to the oat milk item page.
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent("com.amazon.primenow.seller.ACTION").putExtra("version", 1).putExtra("codeId", "d").putExtra("data", "850006801008"))
        settle()
        // The item page must be the newest fragment, not just present somewhere in the stack.
        assertTrue(activity.supportFragmentManager.fragments.last() is InventoryWalkItemFragment)
        assertTrue(root.texts().any { it.second == "Oat Milk, 64 oz" })
    }

    // The completed tab lists what the shopper audited; undoing one sends it back to not audited.
    @Test
    fun completedItemIsUndone() {
        SignedInStore.setUp("sam", "picker-two")
        // Posting an audit before start puts GW-1002 into the completed tab, so the activity loads
        // it already audited with quantity 3.
        SignedInStore.post("/snow-audit/item/audit", "{\"merchantSku\":\"GW-1002\",\"asin\":\"B0PLANTAIN\",\"quantity\":3}")
        val activity = start(audit = true)
        val root = activity.window.decorView
        shadowOf(activity).clickMenuItem(R.id.menu_completed)
        settle()
        // texts() pairs each view with its text. The row is the parent of the view showing the
        // name, and the undo button is searched inside that row only. first() throws if the name
        // is not listed.
        val row = root.texts().first { it.second == "Plantains, each" }.first.parent as View
        row.findViewById<View>(R.id.undo_button).press()
        val audited = SignedInStore.get("/snow-audit/auditItems?auditStatus=NOT_AUDITED")
        assertTrue(audited, audited.contains("\"merchantSku\":\"GW-1002\""))
        // Undo must update the shown tab as well as the backend, so the row is gone without a
        // reload.
        assertTrue(root.texts().none { it.second == "Plantains, each" })
    }

    /**
     * All three tests pass audit = true. The update-quantity extra is always set, so the quantity
     * input is offered on item pages.
     */
    private fun start(audit: Boolean): InventoryWalkActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), InventoryWalkActivity::class.java)
            .putExtra(InventoryWalkActivity.inventoryWalkAuditKey, audit)
            .putExtra(InventoryWalkActivity.inventoryWalkUpdateQuantityKey, true)
        return Robolectric.buildActivity(InventoryWalkActivity::class.java, intent).setup().get().also { settle() }
    }
}
