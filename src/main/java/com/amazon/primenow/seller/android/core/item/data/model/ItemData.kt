/*
 * Serializable item record whose PLU barcodes, category and composite location are derived once at
 * construction from its scannable ids and locations.
 */
package com.amazon.primenow.seller.android.core.item.data.model

import java.io.Serializable

data class ItemData(
    val asin: String,
    val name: String,
    val temperatureRating: TemperatureRating?,
    val subCategory: String?,
    val itemLocations: List<ItemLocation>?,
    val scannableIds: List<ScannableId>,
    val storeMapLink: String?,
    val image: ItemImageData?,
    val earliestPickableManufactureDate: String?
) : Serializable {
    /**
     * Keeps only PLU ids in their original order, giving an empty list when none match.
     */
    val pluBarcodes = scannableIds.filter { it.type == ScannableIdType.PLU }.map { it.id }
    /**
     * Takes the first CATEGORY location's value, falling back to subCategory when locations are
     * null or none is CATEGORY.
     */
    val category = itemLocations?.firstOrNull { it.type == ItemLocation.Type.CATEGORY }?.value ?: subCategory
    /**
     * Null when locations are null or no COMPOSITE_LOCATION entry exists.
     */
    val compositeLocation = itemLocations?.firstOrNull { it.type == ItemLocation.Type.COMPOSITE_LOCATION }?.value
}
