/*
 * Declares the agreement between the item-pricing check screen and its presenter: the bundle key
 * for the invoice price, the callbacks a listener answers about editing a task item, and the
 * redraw and alert methods the view exposes.
 */
package com.amazon.primenow.seller.android.invoice.checkitempricing

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface CheckItemPricingContract {

    companion object {
        /**
         * Bundle key written by newInstance and read back by the fragment's invoicePrice delegate,
         * so both sides must use this constant.
         */
        const val invoicePriceKey = "InvoicePrice"
    }

    interface Listener {
        fun canEdit(procurementItem : TaskItem) : Boolean

        fun navigateToUpdateItemPricing(procurementItem : TaskItem, fulfillmentItem: FulfillmentItem)
    }

    interface View : Presentable<View, CheckItemPricingPresenter>, ProgressDialogContract {

        fun bindData()

        fun handleFetchingProcurementListError()

        fun toggleDoneButton()

        fun updateOrderPrice()

        fun displayPriceConfirmationAlert()

        fun displayPriceDiscrepancyAlert()
    }

}
