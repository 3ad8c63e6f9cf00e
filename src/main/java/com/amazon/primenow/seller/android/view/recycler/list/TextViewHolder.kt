/*
 * Shows one text row as a TextDetailView. Each bind records the id and text and makes the row
 * clickable only when a listener is given.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.common.list.ItemClickListener
import com.amazon.primenow.seller.android.core.common.list.TextDetailView

class TextViewHolder(view: View) :
    RecyclerView.ViewHolder(view), TextDetailView {

    override var id: String? = null

    private val textView = view.findViewById<TextView>(R.id.text)

    override fun bindData(
        id: String,
        text: String,
        itemClickListener: ItemClickListener<TextDetailView>?
    ) {
        this.id = id
        textView.text = text
        // With no listener the click handler is set to null, so a recycled row no longer reports
        // clicks left over from an earlier item.
        itemClickListener?.let {
            itemView.setOnClickListener { itemClickListener.onItemClicked(this) }
        } ?: itemView.setOnClickListener(null)
    }
}
