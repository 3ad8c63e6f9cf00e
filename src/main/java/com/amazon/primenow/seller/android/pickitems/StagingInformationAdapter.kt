/*
 * Binds a RecyclerView with one staging-information row per order. Each row gets the same context
 * and task aggregate plus its own Order.
 */
package com.amazon.primenow.seller.android.pickitems

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.pickitems.adapter.viewholder.StagingInformationViewHolder

class StagingInformationAdapter(
    private val context: Context,
    private val taskAggregate: TaskAggregate,
    private val orders: List<Order>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses the same layout, so only one view type exists.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StagingInformationViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.done_picking_staging_information_row, viewGroup, false)
        )

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        (viewHolder as StagingInformationViewHolder).bindData(context, taskAggregate, orders[position])

    /**
     * The row count follows the list given at construction, which is not updated afterwards.
     */
    override fun getItemCount(): Int = orders.size
}
