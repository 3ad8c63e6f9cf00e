/*
 * Binds a salvage item row to an ItemInfoView with a checkbox that the picker toggles by tapping
 * anywhere on the row. Each bind shows the checkbox, hides the item data, sets the title and
 * count, and resets the checkbox to the state fixed at construction. It then shows either the
 * replacement details or an image item built from the fulfillment item. Each toggle goes straight
 * to the listener with the new checked state.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.pickitems.PickItemsContract
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow
import java.net.URL

class CheckableItemViewHolder(
    private val view: ItemInfoView,
    private val listener: PickItemsContract.OnItemClickedListener,
    private val isChecked: Boolean,
) : RecyclerView.ViewHolder(view) {

    private val checkbox : CheckBox = view.findViewById(R.id.item_checkbox)

    fun bindData(row: ProcurementListRow.SalvageItem, taskAggregate: TaskAggregate) {
        checkbox.show()
        val fulfillmentItem = row.fulfillmentItem
        view.hideItemData()
        view.title = fulfillmentItem.title
        view.quantity = row.count.toString()
        // The checkbox always starts from the constructor's isChecked, so a re-bound holder does
        // not keep a toggle made on an earlier row.
        checkbox.isChecked = isChecked
        view.setOnClickListener {
            // The box is flipped before the listener is called, so onCheckedItem receives the
            // state now shown.
            checkbox.isChecked = !checkbox.isChecked
            listener.onCheckedItem(checkbox.isChecked, fulfillmentItem)
        }

        if (fulfillmentItem.isReplacement) {
            view.setReplacementDataAndFooter(fulfillmentItem)
        } else {
            view.image = object : ProductImageItem {
                override val asin: String = fulfillmentItem.requestedAsin
                override val title: String? = fulfillmentItem.title
                override val imageUrl: URL? = fulfillmentItem.itemData?.image?.url
                // A missing merchant SKU becomes an empty string, because this property is
                // non-null.
                override val merchantSku: String = fulfillmentItem.externalIdentifiers.merchantSku.orEmpty()
            }
        }
        row.fulfillmentItem.procurementListId?.let { view.setOrderBadge(taskAggregate, it) }
    }
}
