/*
 * Shows a list of DetailsRow values and picks one of three holder kinds by row type.
 * getItemViewType returns the type's ordinal, and onCreateViewHolder maps it back to a Type to
 * choose the layout and holder. onBindViewHolder then dispatches on the holder's class and passes
 * each holder only the row fields it uses. updateData replaces the whole list and redraws every
 * row.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R

/**
 * Utility for providing a generic display of details values.
 */
class DetailsAdapter(private var items: List<DetailsRow> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        items[pos].apply {
            // A holder of any other class is left unbound, and only the three classes created
            // below are handled.
            when (viewHolder) {
                is HeaderViewHolder -> {
                    viewHolder.setText(text, textResId)
                }
                is DetailStrikeThruViewHolder -> {
                    viewHolder.setText(text, textResId, value, valueResId, actionable, secondaryValue, onClick)
                }
                is OptionViewHolder -> {
                    viewHolder.setText(text, textResId, logLabel, onClick)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // viewType must be an ordinal produced by getItemViewType, and any other value would index
        // outside the enum.
        val type = DetailsRow.Type.values()[viewType]

        return when (type) {
            DetailsRow.Type.HEADER -> {
                val view = inflater.inflate(R.layout.view_header, viewGroup, false)
                HeaderViewHolder(view)
            }

            DetailsRow.Type.DETAIL -> {
                val view = inflater.inflate(R.layout.view_detail, viewGroup, false)
                DetailStrikeThruViewHolder(view)
            }

            DetailsRow.Type.OPTION -> {
                val view = inflater.inflate(R.layout.view_option, viewGroup, false)
                OptionViewHolder(view)
            }
        }
    }

    override fun getItemViewType(pos: Int): Int = items[pos].type.ordinal

    fun updateData(items: List<DetailsRow>) {
        this.items = items
        notifyDataSetChanged()
    }
}
