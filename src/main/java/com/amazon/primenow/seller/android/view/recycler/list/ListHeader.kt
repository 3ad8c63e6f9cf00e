/*
 * An adapter item for a section header. It inflates the layout named by its type and, on bind,
 * passes its text to the holder, which hides the header when the text is empty.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

class ListHeader(private val text: String = "") : RecyclerViewAdapterItem<ListHeaderViewHolder> {
    /**
     * The layout resource also serves as the view type, so all headers share recycled holders.
     */
    override val type: Int = R.layout.list_header

    override fun onCreateViewHolder(viewGroup: ViewGroup): ListHeaderViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(type, viewGroup, false)
        return ListHeaderViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other class are ignored without error.
        if (viewHolder is ListHeaderViewHolder) {
            viewHolder.setText(text)
        }
    }
}
