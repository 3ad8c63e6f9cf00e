package com.amazon.primenow.seller.android.pointofsale

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.pointofsale.adapter.row.PointOfSaleRow

/**
 * Point of Sale [Presentable] view.
 */
interface PointOfSaleContract {

    /**
     * Interface for view contract
     */
    interface View : ProgressDialogContract, Presentable<View, PointOfSalePresenter> {


        /**
         * enables or disables the next button
         */
        fun toggleNextButton(enable: Boolean)

        /**
         * @return the header text for unlogged items
         */
        fun getUnloggedItemsHeader(): String

        /**
         * @return the header text for logged items
         */
        fun getLoggedItemsHeader(): String

        /**
         * updates the list of point of sale items
         */
        fun updatePointOfSaleItems(items: List<PointOfSaleRow>)

        /**
         * display an error to the user that we can't fetch data
         */
        fun displayFetchDataError()
    }

    /**
     * Listener for when an item is clicked
     */
    interface onItemClickedListener {
        /**
         * Passes both the task item and the fulfillment item of the clicked row, so the handler
         * needs no lookup of its own.
         */
        fun onItemClicked(procurementItem: TaskItem, fulfillmentItem: FulfillmentItem)
    }
}
