/*
 * Text row with an id and an optional listener that receives the row itself.
 */
package com.amazon.primenow.seller.android.core.common.list

interface TextDetailView : ListItemView {
    fun bindData(
        id: String,
        text: String,
        itemClickListener: ItemClickListener<TextDetailView>? = null
    )
}
