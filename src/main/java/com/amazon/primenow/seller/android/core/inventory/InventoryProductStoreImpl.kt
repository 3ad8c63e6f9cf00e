/*
 * Keeps audit products in a plain in-memory map keyed by merchantSku, so its contents last only as
 * long as this instance does.
 */
package com.amazon.primenow.seller.android.core.inventory

import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem

class InventoryProductStoreImpl : InventoryProductStore {
    private val productCache = mutableMapOf<String, ProductAuditItem>()

    /**
     * toList copies the values, so later cache changes do not alter a list already returned.
     */
    override fun getAllCachedProducts() = productCache.values.toList()

    override fun fetchCachedProduct(sku: String): ProductAuditItem? {
        return productCache[sku]
    }

    override fun cacheProduct(product: ProductAuditItem) {
        // The first product cached for a SKU is kept. Later products with the same merchantSku are
        // ignored until clearProduct or clearAll removes the entry.
        if (productCache[product.merchantSku] == null) {
            productCache[product.merchantSku] = product
        }
    }

    /**
     * Returns the removed product, or null when nothing was cached for that SKU.
     */
    override fun clearProduct(sku: String): ProductAuditItem? {
        return productCache.remove(sku)
    }

    override fun clearAll() {
        productCache.clear()
    }
}
