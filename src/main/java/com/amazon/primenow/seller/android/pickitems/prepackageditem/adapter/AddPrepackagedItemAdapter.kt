/*
 * Feeds a RecyclerView with a fixed item info row, a header row and one editable row per
 * VariableWeightData entry. Positions 0 and 1 are the item info and header rows, and each later
 * position p maps to entry p - 2, so getItemViewType, getItemCount and onBindViewHolder all share
 * that offset of two. updateData replaces the list and redraws every row. Edits made in rows go
 * back through recyclerViewListener, whose shouldHidePrice flag hides the price header and is also
 * handed to each row holder.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemContract

/**
 * Adapter for displaying item info and prepackaged variable weight items
 */
class AddPrepackagedItemAdapter(
    private val itemInfoView: ItemInfoView,
    private val recyclerViewListener: AddPrepackagedItemContract.RecyclerViewListener,
    private val provideWeightFormatter: () -> WeightFormatter,
    private val priceFormatter: CurrencyFormatter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries shown from position 2 onward; an empty list still yields the two fixed rows.
     */
    internal var variableWeightData: List<VariableWeightData> = listOf()

    private enum class ViewType {
        /**
         * Row showing the item info view.
         */
        ITEM_INFO,

        /**
         * Header row above the prepackaged rows
         */
        PREPACKAGED_HEADER,

        /**
         * Row for one entry of variable weight data
         */
        PREPACKAGED_ROW
    }

    /**
     * Type is chosen by position alone: with three entries, position 0 gives ITEM_INFO, position 1
     * gives PREPACKAGED_HEADER and positions 2 to 4 give PREPACKAGED_ROW.
     */
    override fun getItemViewType(position: Int) = when(position) {
        0 -> ViewType.ITEM_INFO.ordinal
        1 -> ViewType.PREPACKAGED_HEADER.ordinal
        else -> ViewType.PREPACKAGED_ROW.ordinal
    }

    override fun getItemCount(): Int = variableWeightData.size + 2 // Variable Weight Data and two additional items - ItemInfo and header

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // Undoes the two-row offset, so position 4 binds entry 2. For positions 0 and 1 the result
        // is negative, but the type check below skips those holders, which have nothing to bind.
        var adjustedPosition = pos - 2
        if (viewHolder is AddPrepackagedItemViewHolder) {
            viewHolder.setVariableWeightData(variableWeightData[adjustedPosition], adjustedPosition)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        return when (viewType) {
            // Wraps the itemInfoView passed to the constructor instead of inflating a layout.
            ViewType.ITEM_INFO.ordinal -> object : RecyclerView.ViewHolder(itemInfoView) {}
            ViewType.PREPACKAGED_HEADER.ordinal -> {
                val view = inflater.inflate(
                    R.layout.view_add_prepackaged_item_header,
                    viewGroup,
                    false
                )

                val viewHolder = object : RecyclerView.ViewHolder(view) {}

                if (recyclerViewListener.shouldHidePrice) {
                    viewHolder.itemView.findViewById<View>(R.id.prepackaged_price_header).hide()
                }

                viewHolder
            }
            else -> {
                val view = inflater.inflate(
                    R.layout.view_add_prepackaged_item_row,
                    viewGroup,
                    false
                )
                // Each row holder gets its own formatter from provideWeightFormatter, while the
                // single priceFormatter is shared by all rows.
                AddPrepackagedItemViewHolder(
                    view,
                    recyclerViewListener,
                    provideWeightFormatter(),
                    priceFormatter,
                    recyclerViewListener.shouldHidePrice)
            }
        }
    }

    fun updateData(variableWeightData: List<VariableWeightData>) {
        // notifyDataSetChanged rebinds every row, including the two fixed ones.
        this.variableWeightData = variableWeightData
        notifyDataSetChanged()
    }
}
