/*
 * Shows feedback rows in a RecyclerView and sends each row to the holder setup that matches its
 * subclass. Callers replace the whole list through updateData, and the list is the adapter's only
 * state. Each bind reads the row at its position and passes that row's fields and callbacks
 * straight to the holder, so the row objects own every callback the views fire.
 */
package com.amazon.primenow.seller.android.order.item.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.amazon.primenow.seller.android.R

class ItemFeedbackAdapter(
    private var items: List<ItemFeedbackRow> = emptyList()
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Replaces the list instead of merging into it, and redraws every visible row because no
     * per-item change is reported.
     */
    fun updateData(items: List<ItemFeedbackRow>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // One view type per attribute, so recycled holders keep their row kind
    override fun getItemViewType(position: Int): Int {
        return items[position].attribute.ordinal
    }


    /**
     * viewType is not read here: every row kind inflates the same layout, and each holder setup
     * shows or hides the inputs it uses.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_item_feedback, parent, false)
        return ItemFeedbackViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? ItemFeedbackViewHolder)?.run {
            val item = items[position]

            // Text and option rows are matched first, and any other subclass, such as
            // SignalItemFeedbackRow, gets the checkbox-only setup.
            when (item) {
                is TextItemFeedbackRow -> {
                    setCheckBoxAndEditText(
                        attribute = item.attribute,
                        titleId = item.titleId,
                        descriptionId = item.descriptionId,
                        onClicked = item.onClicked,
                        showDescription = item.showDescription,
                        hintId = item.hintId,
                        onEditEnded = item.onEditEnded
                    )
                }

                is OptionItemFeedbackRow -> {
                    setCheckBoxAndSpinner(
                        attribute = item.attribute,
                        titleId = item.titleId,
                        descriptionId = item.descriptionId,
                        onClicked = item.onClicked,
                        showDescription = item.showDescription,
                        options = item.options,
                        onSelected = item.onSelected,
                        selectedPosition = item.selectedPosition
                    )
                }

                else -> setCheckBox(
                    attribute = item.attribute,
                    titleId = item.titleId,
                    descriptionId = item.descriptionId,
                    onClicked = item.onClicked,
                    showDescription = item.showDescription
                )
            }
        }
    }
}
