package com.amazon.primenow.seller.android.invoice

import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.common.customview.PriceEditText
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

// The captured invoice is sent to the backend and check item pricing follows; an invoice that
// differs from the order total shows the mismatch, and Done then warns of the discrepancy instead of going on.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InvoiceTest {
    private fun alert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /** PL-CHK-3's invoice page (cara), with the invoice id INV-3 and [price] typed in. */
    private fun invoicePageWith(price: String): Pair<ProcurementListActivity, View> {
        val activity = OrderSession.open("PL-CHK-3", login = "cara" to "checkout-one").get()
        activity.stack.push(activity.procurementPageProvider.provideInvoice())
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is InvoiceFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<InvoiceFragment>().single().requireView()
        // Typed as the keyboard types them, through each field's input connection.
        page.findViewById<EditText>(R.id.invoice_id_value).onCreateInputConnection(EditorInfo())!!.commitText("INV-3", 1)
        page.findViewById<EditText>(R.id.invoice_price_value).onCreateInputConnection(EditorInfo())!!.commitText(price, 1)
        return activity to page
    }

    @Test
    fun capturedInvoiceLeadsToPricingCheck() {
        val (activity, page) = invoicePageWith("7.25")
        // The decimal point takes: the price field is built after the shared currency formatter is set.
        assertEquals(BigDecimal("7.25"), page.findViewById<PriceEditText>(R.id.invoice_price_value).value)
        page.findViewById<android.view.View>(R.id.done_checkout_button).performClick()
        PickSession.waitFor { alert() != null || activity.supportFragmentManager.fragments.any { it is CheckItemPricingFragment } }
        alert()?.getButton(BUTTON_POSITIVE)?.performClick()
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is CheckItemPricingFragment && it.isResumed } }
        assertEquals(listOf("INV-3"), TestBackend.server.invoiceIds("PL-CHK-3"))

        val check = activity.supportFragmentManager.fragments.filterIsInstance<CheckItemPricingFragment>().single().requireView()
        PickSession.waitFor { check.findViewById<android.view.View>(R.id.price_mismatch_notice).isShown }
        check.findViewById<android.view.View>(R.id.done_button).performClick()
        PickSession.waitFor { alert() != null }
        assertTrue(alert()!!.window!!.decorView.texts().any { it.second == activity.getString(R.string.order_invoice_price_discrepancy) })
    }

    @Test
    fun zeroPriceWithDecimalsCannotBeSubmitted() {
        val (_, page) = invoicePageWith("0.00")
        PickSession.idle()
        // A zero amount is missing input, however many decimals it was typed with.
        assertFalse(page.findViewById<android.view.View>(R.id.done_checkout_button).isEnabled)
    }
}
