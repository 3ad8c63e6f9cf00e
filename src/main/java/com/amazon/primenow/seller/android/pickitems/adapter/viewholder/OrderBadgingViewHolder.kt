/*
 * Shows the pick task type as a detail row by mapping the row's transportation window type to the
 * pickup or delivery label.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindowType
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

class OrderBadgingViewHolder(view: View) : DetailViewHolder(view) {

    override fun detailTitleText(row: ProcurementListRow): String {
        return context.getString(R.string.pick_task_type_label)
    }

    override fun detailInformationText(row: ProcurementListRow): String {
        // The when covers both window types with no else branch, so a new enum constant makes this
        // expression non-exhaustive and stops the build until it gets a label.
        return when ((row as ProcurementListRow.OrderBadging).orderType) {
            TransportationTimeWindowType.PICKUP -> context.getString(R.string.pickup)
            TransportationTimeWindowType.DELIVERY -> context.getString(R.string.delivery)
        }
    }
}
