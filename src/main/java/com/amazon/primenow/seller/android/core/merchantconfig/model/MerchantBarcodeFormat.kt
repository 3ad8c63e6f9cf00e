/*
 * Pairs a barcode regex with integer mappings for the item identifier and total price, keeping the
 * nested mapping objects private and exposing their numbers only through the three getters.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

import java.io.Serializable

data class MerchantBarcodeFormat (
    val itemIdentifier_attribute: String,
    val barcodeRegex: String,
    private val groupMappings: GroupMappings,
    private val baseMappings: BaseMappings
) : Serializable {

    data class GroupMappings(val itemIdentifier: Int, val total_price: Int) : Serializable
    data class BaseMappings(val total_price: Int) : Serializable

    val itemIdentifier: Int
        get() = groupMappings.itemIdentifier
    val priceIdentifier: Int
        get() = groupMappings.total_price
    /**
     * Comes from the base mappings, not the group mappings used above.
     */
    val priceDivisor: Int
        get() = baseMappings.total_price
}
