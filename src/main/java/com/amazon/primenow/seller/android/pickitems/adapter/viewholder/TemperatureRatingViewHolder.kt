/*
 * Supplies the title and count text for a temperature row to the shared detail layout; any other
 * row type fails the cast with ClassCastException.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.view.View
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

class TemperatureRatingViewHolder(view: View) : DetailViewHolder(view) {
    override fun detailTitleText(row: ProcurementListRow): String  =
        context.getString((row as ProcurementListRow.Temperature).titleResId)
    override fun detailInformationText(row: ProcurementListRow): String = (row as ProcurementListRow.Temperature).count.toString()
}
