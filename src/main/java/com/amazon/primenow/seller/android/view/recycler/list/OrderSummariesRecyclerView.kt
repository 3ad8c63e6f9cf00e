/*
 * Gives implementers a default setup for an orders list. configureRecyclerView can add dividers,
 * then sets a vertical LinearLayoutManager and the given adapter. It adds a touch listener only
 * when one is passed.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.ordercomplete.OrderSummaryViewHolder

interface OrderSummariesRecyclerView {
    val ordersList: RecyclerView
    val ordersListAdapter: RecyclerView.Adapter<OrderSummaryViewHolder>

    fun configureRecyclerView(
        onItemTouchListener: RecyclerView.OnItemTouchListener? = null,
        addDividers: Boolean = true,
        shortDividers: Boolean = false,
    ) {
        val dividerDecoration = DividerItemDecoration(ordersList.context, DividerItemDecoration.VERTICAL)
        val offsetDivider: Drawable? = ordersList.context.getDrawable(R.drawable.divider_with_indent)
        // The indented divider replaces the default only when shortDividers is set and the
        // drawable loads. If addDividers is false no divider is added at all, so shortDividers has
        // no effect.
        if (shortDividers && offsetDivider != null) {
            dividerDecoration.setDrawable(offsetDivider)
        }
        if (addDividers) {
            ordersList.addItemDecoration(dividerDecoration)
        }
        // Each call adds the decoration and the listener again.
        ordersList.layoutManager = LinearLayoutManager(ordersList.context)
        ordersList.adapter = ordersListAdapter
        onItemTouchListener?.let { listener ->
            ordersList.addOnItemTouchListener(listener)
        }
    }
}
