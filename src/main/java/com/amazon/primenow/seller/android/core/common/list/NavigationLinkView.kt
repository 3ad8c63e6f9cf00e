package com.amazon.primenow.seller.android.core.common.list

interface NavigationLinkView : ListItemView {
    override fun getId(): String
    fun bindData(
        id: String,
        title: String,
        clickLogLabel: String,
        itemClickListener: ItemClickListener<NavigationLinkView>,
        highlight: Boolean = false
    )
}
