/*
 * Walks an order item from Item not found to the replacement form, then plays Android's part for
 * the two activities the form starts for a result. The start helper finds the matching request
 * among those the activity made and builds that activity from its intent; the answer helper, once
 * that activity is finishing, delivers its result code and intent back and idles. start must come
 * before answer for each activity, and the name helper reads the single ReplaceItemFragment's name
 * field after each answer.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup.ProductLookupActivity
import com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement.ScanReplacementActivity
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsFragment
import com.amazon.primenow.seller.android.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// Entering a replacement by hand opens the replacement scanner, whose scanned product fills the form; the
// search button looks a product up by its title instead.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReplacementLookupTest {
    /**
     * single() fails if the form is absent or shown twice.
     */
    private fun ProcurementListActivity.name(): String {
        val form = supportFragmentManager.fragments.filterIsInstance<ReplaceItemFragment>().single().requireView()
        return form.findViewById<EditText>(R.id.replacement_name_input).text.toString()
    }

    /** Starts the activity of [type] the page asked for, as Android would; [answer] hands its result back. */
    private fun <T : Activity> ProcurementListActivity.start(type: Class<T>): Pair<T, android.content.Intent> {
        // A var outside the lambda, because the wait's condition both searches for the request and
        // reports whether it found one.
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        PickSession.waitFor {
            // generateSequence keeps pulling requests until nextStartedActivityForResult returns
            // null, which ends the sequence; firstOrNull keeps the first whose component class is
            // the wanted type, and requests for other activities pulled on the way are used up.
            asked = generateSequence { shadowOf(this).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == type.name }
            asked != null
        }
        // The intent is returned with the built activity because receiveResult matches the result
        // to the request by that intent.
        return Robolectric.buildActivity(type, asked!!.intent).setup().get() to asked!!.intent
    }

    private fun ProcurementListActivity.answer(started: Pair<Activity, android.content.Intent>) {
        // The started activity finishing marks its result as set, so it is read only after that.
        PickSession.waitFor { started.first.isFinishing }
        shadowOf(this).receiveResult(started.second, shadowOf(started.first).resultCode, shadowOf(started.first).resultIntent)
        // Idling lets the form handle the delivered result before the caller reads it.
        PickSession.idle()
    }

    @Test
    fun scannedOrLookedUpProductFillsTheReplacementForm() {
        val activity = OrderSession.open("PL-RPL-6").get()
        val fragments = activity.supportFragmentManager
        OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Oat Milk").requireView().tap("Item not found")
        PickSession.waitFor { fragments.fragments.any { it is ItemNotFoundReasonFragment && it.isResumed } }
        fragments.fragments.filterIsInstance<ItemNotFoundReasonFragment>().single().requireView().tap("Out of stock")
        PickSession.waitFor { fragments.fragments.any { it is SuggestionsFragment && it.isResumed } }
        val list = fragments.fragments.filterIsInstance<SuggestionsFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.tap("Enter item manually")

        // With no product chosen the form opens the replacement scanner at once.
        val scanner = activity.start(ScanReplacementActivity::class.java)
        // The EAN-13 scan reaches the scanner activity in a coroutine on the main dispatcher, and
        // callback() is invoked on what onScan returns.
        GlobalScope.launch(Dispatchers.Main) { scanner.first.onScan(ScanId("041900076658", ScanId.Type.EAN13)).callback() }
        activity.answer(scanner)
        // Waits rather than asserting at once, because the name is filled only after the form
        // handles the returned product.
        PickSession.waitFor { activity.name() == "Greenway Whole Milk, 1 gallon" }

        activity.findViewById<android.view.View>(R.id.replacement_search_button).performClick()
        val lookup = activity.start(ProductLookupActivity::class.java)
        // The search text is set on the lookup presenter directly instead of being typed.
        lookup.first.presenter.searchText = "brown eggs"
        val results = lookup.first.findViewById<RecyclerView>(R.id.results_list)
        // Rows are laid out on every check, since they only bind after a layout pass; the wait
        // ends once the adapter has at least one item, a null adapter counting as 0.
        PickSession.waitFor { results.measure(1080, 1920); results.layout(0, 0, 1080, 1920); (results.adapter?.itemCount ?: 0) > 0 }
        results.tap("Large Brown Eggs, 12 count")
        activity.answer(lookup)
        // No wait is needed here because answer has already idled.
        assertEquals("Large Brown Eggs, 12 count", activity.name())
    }
}
