/*
 * Fills one abandoned-task row view with an order badge, the bag count and a label showing items
 * picked against the total.
 */
package com.amazon.primenow.seller.android.pickitems.abandonedtask

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider

class AbandonedTaskViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val context get() = view.context
    /**
     * These text views are looked up once per holder, while the badge container is looked up again
     * on every bind.
     */
    private val bagCount: TextView = view.findViewById(R.id.bag_count)
    private val itemsPickedTotal: TextView = view.findViewById(R.id.items_picked_total)

    fun bindData(row: AbandonedTaskRow) {
        val badge = view.findViewById<LinearLayout>(R.id.order_name)
        // Clears the previous badge so a recycled row shows only this order's banner.
        badge.removeAllViewsInLayout()
        val drawable = OrderBadgeProvider.getOrderBanner(
            row.taskAggregate,
            row.orderProcurementListId,
            context
        )
        badge.addView(drawable)
        bagCount.text = row.bagCount.toString()
        // Formats the counts through count_slash_count, for example 4 picked of 5.
        val itemsPickedTotalText = context.getString(
            R.string.count_slash_count,
            row.itemsPicked,
            row.totalItems
        )
        itemsPickedTotal.text = itemsPickedTotalText
    }

}
