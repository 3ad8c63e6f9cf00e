/*
 * Binds a collapsible section header and uses the title as the row's id. The title is shown with
 * its count, and the expanded flag picks the text style and which chevron is visible. A logged
 * click reports the title to the listener.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.core.common.list.ExpandableHeaderView
import com.amazon.primenow.seller.android.core.common.list.ItemClickListener

class ExpandableHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view), ExpandableHeaderView {

    private val titleView: TextView = view.findViewById(R.id.item_title)
    private val chevronUp: ImageView = view.findViewById(R.id.chevron_up)
    private val chevronDown: ImageView = view.findViewById(R.id.chevron_down)
    /**
     * These hold style resources that are passed to setTextAppearance.
     */
    private val expandedColor: Int = R.style.TextViewStyle_Primary_Large
    private val collapsedColor: Int = R.style.TextViewStyle_Large

    override var id: String? = null

    override fun bindData(
        title: String,
        count: Int,
        expanded: Boolean,
        listener: ItemClickListener<String>
    ) {
        id = title
        // For example, title "Frozen" with count 4 displays "Frozen (4)".
        titleView.text = title.plus(" ($count)")
        titleView.setTextAppearance(if (expanded) expandedColor else collapsedColor)
        // Exactly one chevron is visible: up when expanded and down when collapsed.
        chevronUp.visibility(expanded)
        chevronDown.visibility(expanded.not())
        itemView.setLoggableOnClickListener(title) {
            listener.onItemClicked(title)
        }
    }
}
