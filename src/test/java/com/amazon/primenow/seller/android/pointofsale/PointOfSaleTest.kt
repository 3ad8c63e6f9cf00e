/*
 * Opens a checkout order session and pushes the point-of-sale page onto the activity's page stack.
 * It waits until that fragment is resumed and its unlogged header has loaded, then reads the list
 * and the Next button.
 */
package com.amazon.primenow.seller.android.pointofsale

import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Point of sale lists the item still to be weighed under the unlogged header and holds Next until it is.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PointOfSaleTest {
    @Test
    fun unweighedItemHoldsNext() {
        val activity = OrderSession.open("PL-CHK-6", login = "cara" to "checkout-one").get()
        // The page comes straight from the activity's page provider, skipping the screens before
        // it.
        activity.stack.push(activity.procurementPageProvider.providePointOfSale())
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is PointOfSaleFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PointOfSaleFragment>().single().requireView()
        // The list fills asynchronously, so the header text is polled for rather than read once.
        PickSession.waitFor { page.texts().any { it.second == activity.getString(R.string.unlogged_items_header) } }
        assertTrue(page.texts().any { it.second.contains("Sourdough") })
        assertFalse(page.findViewById<Button>(R.id.point_of_sale_next_button).isEnabled)
    }
}
