/*
 * Opens PL-1005 and pushes the count-containers page for the activity's first order. It checks the
 * instruction text and the field's hint, types 3 into the bag-count field and taps Continue. The
 * test passes once the backend's order JSON carries that count.
 */
package com.amazon.primenow.seller.android.order.container.slam

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// The bag count entered for an order (the field asks for it) is sent, on Continue, as its expected container count.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CountContainersTest {
    @Test
    fun enteredBagCountIsSaved() {
        val activity = OrderSession.open("PL-1005").get()
        activity.stack.push(activity.stagingPageProvider.provideCountContainer(activity.firstOrderProcurementListId, activity.firstOrderId))
        // This waits only for the fragment to be present, not resumed.
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is CountContainersFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CountContainersFragment>().single()
        val view = fragment.requireView()
        assertTrue(view.texts().any { it.second == activity.getString(R.string.count_bags_instruction) })
        assertEquals(activity.getString(R.string.count_bags_hint), view.findViewById<EditText>(R.id.bag_count).hint)
        // Typed as the keyboard types it, through the field's input connection.
        view.findViewById<EditText>(R.id.bag_count).onCreateInputConnection(EditorInfo())!!.commitText("3", 1)
        // The fragment's count already reflects the typed text before Continue is tapped.
        assertEquals(3, fragment.containerCount)
        view.tap(activity.getString(R.string.continue_text))
        // The match is on exact JSON text, with no spaces and an integer 3.
        PickSession.waitFor { TestBackend.server.orderJson("PL-1005")!!.contains("\"expectedContainerCount\":3") }
    }
}
