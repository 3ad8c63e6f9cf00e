package com.amazon.primenow.seller.android.core.logging.properties

import com.amazon.primenow.seller.android.core.procurementlist.model.PackItemType

/**
 * Properties for a pack item.
 * @param asin The ASIN
 * @param merchantSku The merchant SKU
 * @param type The type of the pack item
 */
internal class ItemProperties(
    asin: String,
    merchantSku: String,
    type: PackItemType
) : LogProperties() {
    override val type = Type.ITEM

    /**
     * The pack item is logged through its type field, and the SKU key is spelled "merchantSKU".
     */
    override val values = mapOf(
        "asin" to asin,
        "merchantSKU" to merchantSku,
        "type" to type.type
    )
}
