/*
 * Shows the text of a warning header row in the pick-items list; the view lookup happens once when
 * the holder is created, not on each bind.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

class WarningHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.pick_items_warning_header)

    fun bindData(row: ProcurementListRow.WarningHeader) {
        title.text = row.text
    }
}
