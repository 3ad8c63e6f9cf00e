/*
 * Fills the staging section of a pick-list row from an order's zone and the task aggregate's badge
 * settings. Nothing is touched when the order has no zone id. For a multi-order aggregate, the
 * order badge shows the sequence letter in the badge colour above the zone line. Otherwise the
 * badge and the multi-order zone line are hidden, and the zone is shown in the single-order line
 * instead.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider

class StagingInformationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val orderBadge: TextView = view.findViewById(R.id.staging_information_order_badge_title)
    private val multiOrderZoneId: TextView = view.findViewById(R.id.multi_order_zone_title)
    private val singleOrderZoneId: TextView = view.findViewById(R.id.single_order_zone_title)

    fun bindData(context: Context, taskAggregate: TaskAggregate, order: Order) {
        // A null zone id leaves all three views in whatever state they already had from an earlier
        // bind.
        order.zoneId?.let {
            if (taskAggregate.isMultiOrder) {
                orderBadge.text = HtmlCompat.fromHtml(
                    context.getString(
                        R.string.order_id_header,
                        OrderBadgeProvider.getOrderBadgeConfig(taskAggregate, order.procurementListId).sequenceLetter
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // The badge config's background colour resource is applied here as the text colour
                // of the badge title.
                orderBadge.setTextColor(context.getColor(OrderBadgeProvider.getOrderBadgeConfig(taskAggregate, order.procurementListId).backgroundColor))
                multiOrderZoneId.text = context.getString(R.string.staging_zone, order.zoneId)
            } else {
                orderBadge.visibility = View.GONE
                multiOrderZoneId.visibility = View.GONE
                singleOrderZoneId.text = HtmlCompat.fromHtml(context.getString(R.string.staging_zone, order.zoneId), HtmlCompat.FROM_HTML_MODE_COMPACT)
                singleOrderZoneId.visibility = View.VISIBLE
            }
        }
    }
}
