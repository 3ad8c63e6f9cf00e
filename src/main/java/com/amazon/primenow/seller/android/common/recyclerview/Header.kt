/*
 * Supplies one header row to the delegate adapter and uses the header layout id both as its view
 * type and as the layout it inflates. Binding passes only the literal text, with no resource id.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

class Header(private val text: String = "") : RecyclerViewAdapterItem<HeaderViewHolder> {
    override val type = R.layout.view_header

    override fun onCreateViewHolder(viewGroup: ViewGroup): HeaderViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(type, viewGroup, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? HeaderViewHolder)?.setText(text, null)
    }
}
