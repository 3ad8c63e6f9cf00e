/*
 * Read-only contract for one item's catalog data, extending ProductImageItem and redeclaring its
 * merchantSku; scanIds and itemLocations may be null while pluBarcodes is never null.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemLocation
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating

interface ItemDetails : ProductImageItem {
    override val merchantSku: String
    val subCategory: String?
    val temperatureRating: TemperatureRating?
    val scanIds: List<ScannableId>?
    val pluBarcodes: List<String>
    val itemLocations: List<ItemLocation>?
    val pricing: Pricing
    /**
     * Three independent variable-weight flags; nothing here stops more than one being true at
     * once.
     */
    val isVariableWeightPrepackaged: Boolean
    val isVariableWeightBulk: Boolean
    val isVariableWeightEach: Boolean
}
