/*
 * Merges an audit item's SKU, ASIN, quantities and audit flag with catalog title, category and
 * image, so the result can be shown as a ProductImageItem.
 */
package com.amazon.primenow.seller.android.core.inventory.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import java.net.URL

/**
 * merchantSku is the key that InventoryProductStoreImpl caches by.
 */
data class ProductAuditItem(
    override val merchantSku: String,
    override val asin: String,
    val quantity: Int,
    val originalQuantity: Int,
    val audited: Boolean,
    override val title: String,
    val category: String?,
    override val imageUrl: URL?,
    val price: Pricing? = null
) : ProductImageItem {

    /**
     * Price is left null here, and imageUrl is null when the ItemData has no image. For example,
     * an AuditItem with sku S and quantity 3 yields merchantSku S, quantity 3, and title taken
     * from itemData.name.
     */
    constructor(auditItem: AuditItem, itemData: ItemData) : this(
        merchantSku = auditItem.sku,
        asin = auditItem.asin,
        quantity = auditItem.quantity,
        originalQuantity = auditItem.originalQuantity,
        audited = auditItem.audited,
        title = itemData.name,
        category = itemData.category,
        imageUrl = itemData.image?.url
    )
}
