/*
 * Suspending contract that resolves ASINs into ItemData; the SKU map and marketplace id may be
 * null.
 */
package com.amazon.primenow.seller.android.core.item.data

import com.amazon.primenow.seller.android.core.item.data.model.ItemData

interface ItemDataService {
    suspend fun fetchItemData(asins: List<String>, asinToSkuMap: Map<String, String>?, marketplaceId: String?): List<ItemData>
}
