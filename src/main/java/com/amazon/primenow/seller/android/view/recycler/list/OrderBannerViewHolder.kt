/*
 * Renders an order header banner as an OrderBannerView. bindData keys the holder by the list's
 * aggregation id and asks OrderBadgeProvider for the order's badge configuration. It then writes a
 * label and that configuration's text and background colors into one TextView.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.common.list.OrderBannerView
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider

class OrderBannerViewHolder(
    view: View
) :
    RecyclerView.ViewHolder(view), OrderBannerView {

    override var id: String? = null

    /**
     * The root view itself must be a TextView; any other view fails this cast when the holder is
     * built.
     */
    private var textView: TextView = view as TextView

    override fun bindData(taskAggregate: TaskAggregate, orderProcurementListId: ProcurementListIdentity) {
        id = orderProcurementListId.aggregationId
        val orderConfig: OrderBadgeProvider.OrderConfiguration = OrderBadgeProvider.getOrderBadgeConfig(taskAggregate,
            orderProcurementListId)
        val orderId = taskAggregate.orderIdForOrder(orderProcurementListId);
        // A multi-order aggregate puts the sequence letter before the order id; a single order
        // shows only the id header.
        textView.text = if (taskAggregate.isMultiOrder) {
            textView.context.getString(R.string.order_selection_row, orderConfig.sequenceLetter, orderId)
        } else {
            textView.context.getString(R.string.order_id_header, orderId)
        }
        textView.setTextColor(textView.context.getColor(orderConfig.foregroundColor))
        textView.setBackgroundColor(textView.context.getColor(orderConfig.backgroundColor))
    }
}
