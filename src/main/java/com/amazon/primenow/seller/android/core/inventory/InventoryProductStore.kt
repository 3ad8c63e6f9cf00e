/*
 * Defines a cache of audit products addressed by SKU, which can be read one at a time or all
 * together and cleared for one SKU or entirely.
 */
package com.amazon.primenow.seller.android.core.inventory

import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem

interface InventoryProductStore {
    fun getAllCachedProducts(): List<ProductAuditItem>
    fun fetchCachedProduct(sku: String): ProductAuditItem?
    fun cacheProduct(product: ProductAuditItem)
    fun clearProduct(sku: String): ProductAuditItem?
    fun clearAll()
}
