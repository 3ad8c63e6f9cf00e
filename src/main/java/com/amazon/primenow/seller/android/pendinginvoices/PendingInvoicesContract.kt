/*
 * Declares the calls a presenter can make back into the pending-invoices screen: redraw the list,
 * end a pull-to-refresh, or report a failed fetch.
 */
package com.amazon.primenow.seller.android.pendinginvoices

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface PendingInvoicesContract {

    interface PendingInvoicesView : ProgressDialogContract, Presentable<PendingInvoicesView, PendingInvoicesPresenter> {

        fun updateAdapterData()

        fun stopRefreshing()

        fun handleFetchingPendingInvoicesDataError()

    }
}
