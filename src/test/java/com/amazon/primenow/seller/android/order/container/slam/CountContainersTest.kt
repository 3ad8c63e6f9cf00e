package com.amazon.primenow.seller.android.order.container.slam

import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Job 49: the bag count entered for an order is sent to the backend as its expected container count.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CountContainersTest {
    @Test
    fun enteredBagCountIsSaved() {
        val activity = OrderSession.open("PL-1005").get()
        activity.stack.push(activity.stagingPageProvider.provideCountContainer(activity.firstOrderProcurementListId, activity.firstOrderId))
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is CountContainersFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CountContainersFragment>().single()
        val view = fragment.requireView()
        // Typed as the keyboard types it, through the field's input connection.
        view.findViewById<EditText>(R.id.bag_count).onCreateInputConnection(EditorInfo())!!.commitText("3", 1)
        assertEquals(3, fragment.containerCount)
        view.findViewById<Button>(R.id.continue_button).performClick()
        PickSession.waitFor { TestBackend.server.orderJson("PL-1005")!!.contains("\"expectedContainerCount\":3") }
    }
}
