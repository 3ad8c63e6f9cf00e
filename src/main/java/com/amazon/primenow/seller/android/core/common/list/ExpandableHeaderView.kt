/*
 * Binds a collapsible section header's title, count, expanded state and click listener.
 */
package com.amazon.primenow.seller.android.core.common.list

interface ExpandableHeaderView : ListItemView {
    fun bindData(title: String, count: Int, expanded: Boolean, listener: ItemClickListener<String>)
}
