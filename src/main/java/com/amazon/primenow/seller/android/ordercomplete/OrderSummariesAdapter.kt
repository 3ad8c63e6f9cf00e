/*
 * Feeds a RecyclerView one order summary row per procurement list id, in the order of the id list.
 * Each row looks up its details in a map keyed by that id and is bound together with the shared
 * task aggregate. updateData swaps both collections and redraws every row.
 */
package com.amazon.primenow.seller.android.ordercomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

class OrderSummariesAdapter(
    private var taskAggregate: TaskAggregate,
    private var ordersDataList: Map<ProcurementListIdentity, CompleteOrderInfo>,
    private var procurementListIds: List<ProcurementListIdentity> = emptyList(),
    private val showLocation: Boolean
): RecyclerView.Adapter<OrderSummaryViewHolder>() {

    override fun getItemCount(): Int {
        return procurementListIds.size
    }

    override fun onBindViewHolder(viewHolder: OrderSummaryViewHolder, position: Int) {
        val procurementlistIdentity = procurementListIds[position]

        // An id that is missing from the map gives null, which is passed on to the view holder
        // unchanged.
        val completeOrderInfo = ordersDataList[procurementlistIdentity]
        viewHolder.bind(taskAggregate, procurementlistIdentity, completeOrderInfo)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OrderSummaryViewHolder {

        val layout = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.view_order_summary, viewGroup, false)
        return OrderSummaryViewHolder(layout, showLocation)
    }

    fun updateData(procurementListIds: List<ProcurementListIdentity>, ordersDataList: Map<ProcurementListIdentity, CompleteOrderInfo>) {
        this.procurementListIds = procurementListIds
        this.ordersDataList = ordersDataList
        // Rebinds all rows, since both the row order and the details may have changed.
        notifyDataSetChanged()
    }

}
