/*
 * An adapter item for an informational row. It inflates the layout whose id doubles as its view
 * type, and on bind hands its text to a ListInfoViewHolder.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

class ListInfoItem(private val text : String) : RecyclerViewAdapterItem<ListInfoViewHolder> {
    override val type: Int = R.layout.list_info

    override fun onCreateViewHolder(viewGroup: ViewGroup): ListInfoViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(type, viewGroup, false)
        return ListInfoViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Any other holder class is skipped, so a mismatched holder is left unchanged.
        if (viewHolder is ListInfoViewHolder) {
            viewHolder.setText(text)
        }
    }
}
