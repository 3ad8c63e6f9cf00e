/*
 * Binds an item row with title, SKU, optional category, price, quantity, stock state and image,
 * plus log labels for item and image taps.
 */
package com.amazon.primenow.seller.android.core.common.list

interface ImageItemDetailView : ListItemView {
    fun bindData(
        id: String,
        title: String,
        sku: String,
        category: String?,
        price: String?,
        latestQuantity: String?,
        isInStock: Boolean?,
        imageURL: String?,
        itemLogLabel: String,
        imageLogLabel: String,
        listener: ImageItemClickListener<String>
    )
}
