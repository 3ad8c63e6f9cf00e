/*
 * Opens PL-1002 through OrderSession and checks where it lands: the pick list host is present, the
 * task menu's presenter holds that aggregation id, and the test backend reports alex as ASSIGNED.
 * Abandoning through that presenter must then change alex's state and leave the activity.
 */
package com.amazon.primenow.seller.android.order

import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuFragment
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

// An assigned order opens in ProcurementListActivity on its pick list; the task menu abandons it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProcurementListTest {
    @Test
    fun pickTaskOpensOnItsPickListWithTheTaskMenu() {
        val controller = OrderSession.open("PL-1002")
        val activity = controller.get()
        val fragments = activity.supportFragmentManager.fragments
        // The fragment list is passed as the message so that a failure shows what was present.
        assertTrue(fragments.toString(), fragments.any { it is PickItemsHostFragment })
        val menu = fragments.filterIsInstance<ProcurementListMenuFragment>().single()
        assertEquals("PL-1002", menu.presenter.aggregateProcurementListId.aggregationId)
        assertEquals("ASSIGNED", TestBackend.server.shopperState("alex"))
        // Abandon from the task menu releases the order and leaves for Home.
        assertTrue(menu.presenter.isAbandonEnabled)
        // Called on the presenter directly instead of through a tap on a menu item.
        menu.presenter.abandonTask()
        PickSession.waitFor { TestBackend.server.shopperState("alex") != "ASSIGNED" }
        // Robolectric records a start instead of launching it, so either finishing or a recorded
        // next activity counts as leaving.
        PickSession.waitFor { activity.isFinishing || shadowOf(activity).peekNextStartedActivity() != null }
    }
}
