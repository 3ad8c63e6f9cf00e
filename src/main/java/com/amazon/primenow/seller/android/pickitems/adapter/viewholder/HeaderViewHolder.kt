/*
 * Binds a header row by copying its text into the pick_items_header text view.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.pick_items_header)

    /**
     * The row already carries the display text, so no formatting or resource lookup happens here.
     */
    fun bindData(row: ProcurementListRow.Header) {
        title.text = row.text
    }
}
