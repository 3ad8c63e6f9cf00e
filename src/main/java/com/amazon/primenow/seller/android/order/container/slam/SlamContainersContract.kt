/*
 * Groups the view interfaces for the container steps. Each view is paired with its presenter
 * through Presentable, and SlamContainersModule builds those presenters.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffPresenter
import com.amazon.primenow.seller.android.order.ProcurementListContract

interface SlamContainersContract {

    /**
     * Also takes on the container count update view contract, and containerCount is a var, so
     * callers can both read and set it.
     */
    interface CountContainersView :
        Presentable<CountContainersView, CountContainersPresenter>,
        ProcurementListContract.UpdateContainerCountView {
        var containerCount: Int

        fun displayTooFewContainersWarning()
        fun displayTooManyContainersError()
    }

    interface PrintLabelsView : Presentable<PrintLabelsView, PrintLabelsPresenter> {
        fun updateBagCountText(bagCount: Int)
    }

    interface MergedPrintLabelsView : Presentable<MergedPrintLabelsView, MergedPrintLabelsPresenter> {
        fun getPrintLabelInfoForOrder(orderId: String, containerCount: Int): String
    }

    /**
     * Combines progress dialog handling and an item list with SealContainersPresenter, so
     * implementers must satisfy all three contracts.
     */
    interface SealContainersView :
        ProgressDialogContract,
        Presentable<SealContainersView, SealContainersPresenter>,
        ItemsViewableList<SealContainersPresenter> {
        fun updateInstructionText(bagCount: Int)
        fun updateDoneButton(bagCount: Int)
        fun onError()
    }

    /**
     * Gives each scan outcome its own display call: invalid, already scanned and not in the order.
     */
    interface VerifyContainersView : Presentable<VerifyContainersView, VerifyContainersPresenter> {

        fun displayCustomCodeDialog()
        fun displayInvalidContainerScannedError()
        fun displayContainerAlreadyScannedAlert()
        fun displayContainerNotInOrderAlert()
        fun displayContainerIds(containerIds: List<String>)
        fun updateTitle()

    }

    /**
     * Uses the presenter from the invoice package, which SlamContainersModule also builds with
     * this subcomponent's order procurement list id.
     */
    interface InvoiceHandoffView : ProgressDialogContract,
        Presentable<InvoiceHandoffView, InvoiceHandoffPresenter> {
        fun onError()

        fun onEnrichAggregateWithLastProcurementListIdsError()
        fun showInvoiceBarcode(barcode: String)
        fun skipInvoicePrinting()
    }

}
