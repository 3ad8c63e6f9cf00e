/*
 * Describes one order in the abandoned-task list and creates and binds its view holder. equals and
 * hashCode compare the aggregate only by its procurementListId. Two rows built from different
 * aggregate instances therefore count as equal when that id, the order id and all counts match.
 */
package com.amazon.primenow.seller.android.pickitems.abandonedtask

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

class AbandonedTaskRow(
    val index: Int,
    val taskAggregate: TaskAggregate,
    val orderProcurementListId: ProcurementListIdentity,
    val itemsPicked: Int,
    val totalItems: Int,
    val bagCount: Int
) : RecyclerViewAdapterItem<RecyclerView.ViewHolder> {

    /**
     * Every row uses this single view type.
     */
    override val type: Int = 0
    override fun equals(other: Any?): Boolean {
        return when {
            // Rejects any other kind of object before reading its fields.
            other !is AbandonedTaskRow -> return false
            other.type != type -> false
            other.index != index -> false
            other.taskAggregate.procurementListId != taskAggregate.procurementListId -> false
            other.orderProcurementListId != orderProcurementListId -> false
            other.itemsPicked != itemsPicked -> false
            other.totalItems != totalItems -> false
            other.bagCount != bagCount -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = index
        // Hashes the same fields that equals compares, so rows that are equal also share a hash.
        result = 31 * result + taskAggregate.procurementListId.hashCode()
        result = 31 * result + orderProcurementListId.hashCode()
        result = 31 * result + itemsPicked
        result = 31 * result + totalItems
        result = 31 * result + bagCount
        result = 31 * result + type
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AbandonedTaskViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_abandoned_task, parent, false)
        )
    }

    /**
     * A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as? AbandonedTaskViewHolder)?.bindData(this)
    }
}
