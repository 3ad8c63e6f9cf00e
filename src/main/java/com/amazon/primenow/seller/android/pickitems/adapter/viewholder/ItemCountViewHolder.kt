/*
 * Shows an item count detail row. It is titled as a missing-item count when the row's missingCount
 * flag is set, and as a plain item count otherwise.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

class ItemCountViewHolder(
    view: View,
) : DetailViewHolder(view) {

    override fun detailTitleText(row: ProcurementListRow): String {
        return if ((row as ProcurementListRow.ItemCount).missingCount) {
            context.getString(R.string.missing_item_count_title)
        } else {
            context.getString(R.string.item_count_title)
        }
    }

    /**
     * The count is shown in its plain toString form, so 3 shows as "3".
     */
    override fun detailInformationText(row: ProcurementListRow): String = (row as ProcurementListRow.ItemCount).itemCount.toString()
}
