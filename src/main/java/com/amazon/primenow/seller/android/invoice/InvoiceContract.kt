/*
 * Declares the operations an invoice presenter drives on its screen. These operations push loaded
 * invoice fields into the inputs, report input and fetch errors, ask the user to confirm, and
 * refresh order totals once the procurement list is available.
 */
package com.amazon.primenow.seller.android.invoice

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import java.math.BigDecimal

interface InvoiceContract {
    interface View: ProgressDialogContract, Presentable<View, InvoicePresenter> {

        fun showMissingInputError()

        fun handleFetchingInvoiceError()

        fun showCreateInvoiceErrorAlert()

        fun setInvoice(invoiceId: String)

        fun setComments(comments: String)

        fun setPrice(invoicePrice: BigDecimal)

        fun setPriceFieldFocused()

        /**
         * Callers pass resource ids rather than text, plus one action for each possible answer.
         */
        fun presentConfirmationAlert(
            titleResourceId: Int,
            messageResourceId: Int,
            onConfirmation: (() -> Unit),
            onCancel: (() -> Unit)
        )

        fun updateProcurementListComplete(procurementListAggregate: TaskAggregate)

        fun toggleDoneCheckoutButton(enable: Boolean)
    }
}
