package com.amazon.primenow.seller.android.invoice.invoicehandoff

import android.app.AlertDialog.BUTTON_POSITIVE
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// Print on the ready-for-invoice dialog closes it and opens the invoice hand-off, which moves the order
// to staging at the backend and shows the order id as a QR code.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InvoiceHandoffTest {
    @Test
    fun handoffStagesOrderAndShowsQr() {
        val activity = OrderSession.open("PL-CHK-5", login = "cara" to "checkout-one").get()
        // Reached as the staging flow reaches it: Print on the ready-for-invoice dialog opens the hand-off.
        activity.stack.push(activity.stagingPageProvider.provideInvoiceHandoffDialog {
            if (it) activity.stack.push(activity.stagingPageProvider.provideInvoiceHandoff(activity.firstOrderProcurementListId, activity.firstOrderId))
        })
        PickSession.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing } }
        (ShadowDialog.getShownDialogs().last { it.isShowing } as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is InvoiceHandoffFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<InvoiceHandoffFragment>().single().requireView()
        // The dialog closed, and the staging request's progress dialog too once the order id shows.
        PickSession.waitFor { page.findViewById<TextView>(R.id.invoice_handoff_order_id).text.isNotEmpty() && ShadowDialog.getShownDialogs().none { it.isShowing } }
        assertEquals("113-7710077-0005", page.findViewById<TextView>(R.id.invoice_handoff_order_id).text.toString())
        assertTrue(TestBackend.server.orderJson("PL-CHK-5")!!.contains("\"status\":\"STAGING\""))
        assertTrue(page.findViewById<ImageView>(R.id.invoice_handoff_barcode).drawable is BitmapDrawable)
    }
}
