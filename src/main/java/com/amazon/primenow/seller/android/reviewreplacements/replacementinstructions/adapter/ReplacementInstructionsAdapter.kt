/*
 * Feeds a RecyclerView with replacement-instruction rows, using each row's rowType, an enum
 * ordinal, as its view type. onCreateViewHolder turns that ordinal back into
 * ReplacementInstructionsRowType and picks a layout. Header rows get the header layout, and
 * accepted, rejected and alternate rows share the item layout. updateData swaps the whole list and
 * redraws it.
 */
package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R

class ReplacementInstructionsAdapter(internal var replacementInstructionsItems: List<ReplacementInstructionsRow> = listOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = replacementInstructionsItems.size

    override fun getItemViewType(position: Int): Int {
        // Header rows report HEADER_ROW.ordinal, and item rows report whatever ordinal they were
        // built with.
        return replacementInstructionsItems[position].rowType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = replacementInstructionsItems[position]
        when (viewHolder) {
            is ReplacementInstructionsHeaderViewHolder -> {
                // The cast holds only while a row's rowType matches its class, for example a
                // ReplacementInstructionsItemRow built with HEADER_ROW.ordinal would fail here.
                viewHolder.bindData(item as ReplacementInstructionsHeaderRow)
            }
            is ReplacementInstructionsItemViewHolder -> {
                viewHolder.bindData(item as ReplacementInstructionsItemRow)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // values()[viewType] throws if viewType lies outside the enum's ordinals.
        return when (ReplacementInstructionsRowType.values()[viewType]) {
            ReplacementInstructionsRowType.HEADER_ROW -> {
                val view = inflater.inflate(R.layout.view_replacement_instructions_header_row, viewGroup, false)
                ReplacementInstructionsHeaderViewHolder(view)
            }
            ReplacementInstructionsRowType.ACCEPTED_ROW,
            ReplacementInstructionsRowType.REJECTED_ROW,
            ReplacementInstructionsRowType.ALTERNATE_ROW -> {
                val view = inflater.inflate(R.layout.view_replacement_instructions_item_row, viewGroup, false)
                ReplacementInstructionsItemViewHolder(view)
            }
        }
    }

    /**
     * Method to update replacement items in adapter
     */
    fun updateData(items: List<ReplacementInstructionsRow>) {
        this.replacementInstructionsItems = items
        // Rebinds every visible row with no per-item diffing.
        notifyDataSetChanged()
    }
}
