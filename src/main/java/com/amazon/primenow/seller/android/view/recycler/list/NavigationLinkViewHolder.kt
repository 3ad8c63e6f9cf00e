/*
 * Shows one tappable navigation link as a NavigationLinkView. bindData stores the id, sets the
 * title and picks either the highlight or the default color. It then adds a click listener that
 * passes this holder to the caller's ItemClickListener.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.common.list.ItemClickListener
import com.amazon.primenow.seller.android.core.common.list.NavigationLinkView

class NavigationLinkViewHolder(view: View) :
    RecyclerView.ViewHolder(view), NavigationLinkView {

    /**
     * Reading id before the first bindData call throws, because it is lateinit.
     */
    override lateinit var id: String

    private val titleView: TextView = view.findViewById(R.id.item_title)

    /**
     * These colors are read at construction, before any bind changes them. An unhighlighted rebind
     * then restores the layout's own colors instead of keeping colorPrimary from an earlier item.
     */
    private val defaultTitleColors = titleView.textColors

    override fun bindData(
        id: String,
        title: String,
        clickLogLabel: String,
        itemClickListener: ItemClickListener<NavigationLinkView>,
        highlight: Boolean
    ) {
        this.id = id
        titleView.text = title
        if (highlight) {
            titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
        } else {
            titleView.setTextColor(defaultTitleColors)
        }
        itemView.setLoggableOnClickListener(clickLogLabel) {
            itemClickListener.onItemClicked(this)
        }
    }
}
