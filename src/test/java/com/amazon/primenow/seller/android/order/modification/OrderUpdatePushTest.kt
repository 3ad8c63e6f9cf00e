/*
 * Simulates a websocket push for the order being picked by handing a JSON message straight to the
 * registered procurement-list update listener. It then accepts the dialog that the push raises and
 * waits for the activity's presenter to hold a different aggregate object.
 */
package com.amazon.primenow.seller.android.order.modification

import android.content.DialogInterface
import com.amazon.primenow.seller.android.core.websocket.listener.ProcurementListUpdateListener
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog

// A procurement-list update pushed for the order being picked shows "order updated"; OK refetches it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderUpdatePushTest {
    @Test
    fun pushedOrderUpdateIsAcknowledgedAndRefetched() {
        val activity = OrderSession.open("PL-1005").get()
        val before = activity.presenter.currentAggregate
        assertNotNull(before)
        // The push names PL-1005, so this ties the message to the order held as assigned to the
        // signed-in shopper.
        assertEquals("PL-1005", PickSession.app.storeComponent!!.exposeTaskAggregateProvider().getProcurementListIdAssignedToSelf()?.aggregationId)
        val listener = PickSession.app.storeComponent!!.webSocketPushListeners()
            .first { it.topic() == ProcurementListUpdateListener.TOPIC }
        // The payload's aggregationId, type and merchant match the open order and the session's
        // merchant.
        listener.onMessage("1", 1, "backend", 0,
            """{"aggregationId":"PL-1005","aggregationIdType":"ORDER_ID","merchantId":"MGREEN1"}""",
            PickSession.app.userComponent!!.exposeJsonHandler())
        PickSession.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Compared by reference: a refetched aggregate is a new object even if its content is
        // equal, so equality would not detect the refetch.
        PickSession.waitFor { activity.presenter.currentAggregate !== before }
    }
}
