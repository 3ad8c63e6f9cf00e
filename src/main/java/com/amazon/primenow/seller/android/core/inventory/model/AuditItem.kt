/*
 * Holds one audit line: its SKU, ASIN, current and original quantity, and whether it has been
 * audited.
 */
package com.amazon.primenow.seller.android.core.inventory.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemData

data class AuditItem(
    val sku: String,
    val asin: String,
    val quantity: Int,
    val originalQuantity: Int,
    val audited: Boolean,
) {
    /**
     * Looks up catalog data by this item's ASIN and returns null when the map has no entry, which
     * lets mapNotNull callers drop the item.
     */
    fun productAuditItem(itemData: Map<String, ItemData>): ProductAuditItem? {
        val itemData: ItemData = itemData[asin] ?: return null
        return ProductAuditItem(this, itemData)
    }
}
