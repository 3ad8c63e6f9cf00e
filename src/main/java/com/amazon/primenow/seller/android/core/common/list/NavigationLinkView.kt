/*
 * Navigation row whose id is narrowed to non-null, bound with title, log label, listener and
 * optional highlight.
 */
package com.amazon.primenow.seller.android.core.common.list

interface NavigationLinkView : ListItemView {
    override val id: String
    fun bindData(
        id: String,
        title: String,
        clickLogLabel: String,
        itemClickListener: ItemClickListener<NavigationLinkView>,
        highlight: Boolean = false
    )
}
