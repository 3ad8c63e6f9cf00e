package com.amazon.primenow.seller.android.core.common.list

/**
 * A row that shows a single header string and is identified through id.
 */
interface ContainerHeaderView : ListItemView {
    fun bindData(header: String)
}
