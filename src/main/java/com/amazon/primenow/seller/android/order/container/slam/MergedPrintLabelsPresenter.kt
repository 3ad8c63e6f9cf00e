/*
 * Turns the orders in the held aggregate into list rows, giving each order a banner row and then a
 * label-info row with its container count. The list adapter reads getTotalCount and getType, then
 * calls the bindData overload that matches each position. The text overload asks the attached view
 * to format the label text. View handling is delegated to the passed-in presenter, and done()
 * hands control to the navigator.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.common.list.OrderBannerView
import com.amazon.primenow.seller.android.core.common.list.TextDetailView
import com.amazon.primenow.seller.android.core.container.MergedPrintLabelsNavigator
import com.amazon.primenow.seller.android.core.container.row.PrintLabelInfoRow
import com.amazon.primenow.seller.android.core.container.row.ProcurementListIdRow
import com.amazon.primenow.seller.android.core.container.row.StagingRow
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.Presenter

class MergedPrintLabelsPresenter(
    presenter: Presenter<SlamContainersContract.MergedPrintLabelsView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: MergedPrintLabelsNavigator
) : AggregateHolderPresenter(), ListPresenter, Presenter<SlamContainersContract.MergedPrintLabelsView> by presenter {

    /**
     * Rebuilt on every read, so each count, type and bind call reflects the current aggregate.
     * Rows come in pairs: 3 orders give 6 rows, with banners at 0, 2 and 4 and info rows at 1, 3
     * and 5.
     */
    val adapterData: List<StagingRow> get() {
        val adapterData = mutableListOf<StagingRow>()

        // Each order gets a banner row followed by its label info row.
        aggregate.orders.forEach { order ->
            adapterData += ProcurementListIdRow(order.procurementListId)
            // The container count is looked up by the order's procurement list id, not by its
            // order id.
            adapterData += PrintLabelInfoRow(order.orderId, aggregate.containersForOrder(order.procurementListId).size)
        }

        return adapterData
    }

    fun done() {
        navigator.next()
    }

    /**
     * Counts orders, which is half of getTotalCount because each order adds two rows.
     */
    override fun getActionableItemCount() = aggregate.orders.size

    override fun getTotalCount(): Int = adapterData.size

    /**
     * Every row that is not a banner is treated as TEXT, which with the rows built above means a
     * PrintLabelInfoRow.
     */
    override fun getType(pos: Int): ListItemViewType = if (adapterData[pos] is ProcurementListIdRow) ListItemViewType.ORDER_BANNER else ListItemViewType.TEXT

    override fun bindData(view: TextDetailView, index: Int) {
        // With no view attached, nothing is bound and the row view keeps its old content.
        this.view?.let { mergedPrintLabelsView ->
            val row = adapterData[index] as PrintLabelInfoRow
            val orderId = row.orderId

            view.bindData(orderId, mergedPrintLabelsView.getPrintLabelInfoForOrder(orderId, row.containerCount))
        }
    }

    override fun bindData(view: OrderBannerView, index: Int) {
        // The cast holds only for ORDER_BANNER positions, which are the even indices.
        val row = adapterData[index] as ProcurementListIdRow
        val procurementListId = row.procurementListId
        view.bindData(aggregate, procurementListId)
    }

}
