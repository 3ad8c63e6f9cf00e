/*
 * Binds an unavailable (shorted) item row. It tags the view with a transition name taken from the
 * item title, sets the order badge and fills the item data with the shorted quantity. When the row
 * is clickable, it also reports clicks to the listener.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.logging.shortedLogLabel
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.pickitems.PickItemsContract
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

class ShortedItemViewHolder(
    private val view: ItemInfoView,
    private val listener: PickItemsContract.OnItemClickedListener?,
) : RecyclerView.ViewHolder(view) {

    fun bindData(row: ProcurementListRow.UnavailableItem, taskAggregate: TaskAggregate, isClickable: Boolean) {
        val procurementItem = row.procurementItem
        // The item title serves as the shared-element transition name, so two rows with the same
        // title get the same name.
        ViewCompat.setTransitionName(view, procurementItem.title)
        row.procurementItem.procurementListId.let { procurementListId ->
            view.setOrderBadge(taskAggregate, procurementListId)
        }
        view.setItemData(procurementItem, row.shortedItem.shortedQuantity, row.showTemperatureRating, true)

        if (isClickable) {
            // With a null listener the click is still logged under the shorted label, but nothing
            // is reported.
            itemView.setLoggableOnClickListener(procurementItem.shortedLogLabel) {
                listener?.onUnavailableItemClicked(row)
            }
        }
    }
}
