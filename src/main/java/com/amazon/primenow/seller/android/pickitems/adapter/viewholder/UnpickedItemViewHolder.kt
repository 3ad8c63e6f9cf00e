/*
 * Binds one unpicked item row to an ItemInfoView. It sets the order badge, the item data with the
 * unpicked quantity, and the tags, then wires a click that goes through the loggable click helper
 * and is forwarded to the listener.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.logging.unpickedLogLabel
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.pickitems.PickItemsContract
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

class UnpickedItemViewHolder(private val view: ItemInfoView, private val listener: PickItemsContract.OnItemClickedListener?) : RecyclerView.ViewHolder(view) {

    fun bindData(row: ProcurementListRow.UnpickedItem, taskAggregate: TaskAggregate) {
        view.setOrderBadge(taskAggregate, row.procurementItem.procurementListId)
        view.setItemData(
            row.procurementItem,
            row.unpickedQuantity,
            row.showTemperatureRating,
            true,
            showHighRisk = row.showHighRisk
        )
        view.setItemTags(row.tags?.tags)
        // The handler is replaced on every bind, so a recycled holder reports the row it now
        // shows; a null listener turns the forwarded call into a no-op.
        itemView.setLoggableOnClickListener(row.procurementItem.unpickedLogLabel) {
            listener?.onUnpickedItemClicked(row)
        }
    }
}
