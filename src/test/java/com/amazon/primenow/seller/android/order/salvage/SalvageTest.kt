/*
 * Pushes the salvage containers page onto a seeded order's page stack, waits for its bag numbers,
 * continues to the salvage items page and finishes it. The backend order must then read
 * ACTIONABLE, and the pick list must return with exactly one remaining item.
 */
package com.amazon.primenow.seller.android.order.salvage

import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// The salvage pages list the order's previous bags, then finishing the items salvages the
// order on the backend, which is then picked again: the pick list shows the missing item to pick.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SalvageTest {
    @Test
    fun previousBagsShowThenFinishingSalvagesTheOrder() {
        val activity = OrderSession.open("PL-BAG-6").get()
        // A lambda, so each call reads the fragment manager's current list rather than a snapshot
        // taken before any page is pushed.
        val fragments = { activity.supportFragmentManager.fragments }
        activity.stack.push(activity.procurementPageProvider.provideSalvageContainers())
        PickSession.waitFor { fragments().any { it is SalvageContainersFragment && it.isResumed } }
        val bags = fragments().filterIsInstance<SalvageContainersFragment>().single().requireView()
        // The bags load asynchronously; waiting on the first number before asserting the second
        // keeps the assertion off an empty list.
        PickSession.waitFor { bags.texts().any { it.second.contains("8601") } }
        assertTrue(bags.texts().toString(), bags.texts().any { it.second.contains("8602") })
        bags.findViewById<Button>(R.id.bottom_button).performClick()
        PickSession.waitFor { fragments().any { it is SalvageItemsFragment && it.isResumed } }
        val items = fragments().filterIsInstance<SalvageItemsFragment>().single().requireView()
        // The test treats an empty button label as the items not yet loaded, so the click waits
        // until the label is filled in.
        PickSession.waitFor { items.findViewById<Button>(R.id.bottom_button).text.isNotEmpty() }
        items.findViewById<Button>(R.id.bottom_button).performClick()
        PickSession.waitFor { TestBackend.server.orderJson("PL-BAG-6")!!.contains("\"status\":\"ACTIONABLE\"") }
        // The exact text "Remaining (1)" on a resumed pick list host shows the single item left to
        // pick after salvage.
        PickSession.waitFor { fragments().any { it is PickItemsHostFragment && it.isResumed && it.requireView().texts().any { t -> t.second == "Remaining (1)" } } }
    }
}
