/*
 * Opens an order, taps the Sourdough item and clicks its "More details" row, then passes once the
 * more-details page is resumed; nothing on that page is checked.
 */
package com.amazon.primenow.seller.android.order.item.moredetails

import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// "More details" on an item's details opens the more-details page for it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoreDetailsTest {
    @Test
    fun moreDetailsRowOpensTheMoreDetailsPage() {
        val activity = OrderSession.open("PL-1002").get()
        val details = OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Sourdough")
        // texts() pairs each view with its text; the text view found here need not be the
        // clickable one.
        var row: View = details.requireView().texts().first { it.second.contains(activity.getString(R.string.more_details)) }.first
        // Walks up the parents until a view with a click listener is found, so the click lands on
        // the row; a chain with no listener at all ends in a failed cast.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is MoreDetailsFragment && it.isResumed } }
    }
}
