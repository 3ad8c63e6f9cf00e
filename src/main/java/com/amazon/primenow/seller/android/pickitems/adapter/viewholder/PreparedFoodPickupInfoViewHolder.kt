/*
 * Binds the pickup summary row for prepared food: the pickup id, a pluralized item count and a
 * fixed prepared-at-counter notice.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

class PreparedFoodPickupInfoViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    private val pickupIdView: TextView = view.findViewById(R.id.pick_items_pickup_id)
    private val itemsCountView: TextView = view.findViewById(R.id.pick_items_count)
    private val preparedAtCounterView: TextView = view.findViewById(R.id.pick_items_prepared_at_counter)

    fun bindData(
        row: ProcurementListRow.PreparedFoodPickupInfo,
    ) {
        pickupIdView.text = row.pickupId
        // getQuantityString picks the plural form from itemsCount and formats it with the count as
        // text, so 1 and 5 can use different wordings from item_count_message.
        itemsCountView.text = itemsCountView.context.resources.getQuantityString(
            R.plurals.item_count_message,
            row.itemsCount,
            row.itemsCount.toString(),
        )
        // This notice does not depend on the row, yet it is still set on every bind.
        preparedAtCounterView.text = preparedAtCounterView.context.getString(R.string.prepared_at_counter)
    }
}
