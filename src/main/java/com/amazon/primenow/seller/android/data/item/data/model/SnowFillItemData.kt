/*
 * Holds one item from the item data response, with every field nullable, and converts it into the
 * core ItemData model. The conversion needs asin, name and scannableIds and throws a
 * missing-property exception if any is absent. It drops scannable ids whose type is UNKNOWN and
 * converts the nested location, image and id objects through their own transform methods.
 * Locations are sorted, and any composite locations are collapsed into a single entry.
 */
package com.amazon.primenow.seller.android.data.item.data.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemData
import com.amazon.primenow.seller.android.core.item.data.model.ItemLocation
import com.amazon.primenow.seller.android.core.item.data.model.ScannableIdType
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * Maps to the response from a valid [fetchItemData] call
 */
internal data class SnowFillItemData(
    private val asin: String? = null,
    private val name: String? = null,
    private val tempRating: String? = null,
    private val subCategory: String? = null,
    private val itemLocation: List<SnowFillItemLocation>? = null,
    private val scannableIds: List<SnowFillScannableId>? = null,
    private val storeMapWebsitePath: String? = null,
    private val image: SnowFillItemImageData? = null,
    private val earliestPickableManufactureDate: String? = null
) : Transformable<ItemData> {
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    override fun transform(): ItemData {
        // Each check throws on null, and because these are private vals the compiler smart-casts
        // them to non-null when ItemData is built below.
        asin ?: throw SnowFillMissingPropertyException("asin")
        name ?: throw SnowFillMissingPropertyException("name")
        scannableIds ?: throw SnowFillMissingPropertyException("scannableIds")

        return ItemData(
            asin = asin,
            name = name,
            temperatureRating = TemperatureRating.nameOf(tempRating),
            subCategory = subCategory,
            itemLocations = itemLocation?.let { transform(it) },
            scannableIds = scannableIds.map { it.transform() }
                .filter { it.type != ScannableIdType.UNKNOWN },
            storeMapLink = storeMapWebsitePath,
            image = image?.transform(),
            earliestPickableManufactureDate = earliestPickableManufactureDate
        )
    }

    // Merges all composite locations into one, placed where the first composite location was
    private fun transform(itemLocations: List<SnowFillItemLocation>): List<ItemLocation> {
        return itemLocations
            .asSequence()
            .map { it.transform() }
            .sorted()
            .toMutableList()
            .let { list ->
                val compositeLocations = list
                    .filter { it.type == ItemLocation.Type.COMPOSITE_LOCATION }
                if (compositeLocations.isNotEmpty()) {
                    // For example, sorted composites named "A" and "B" with values "1" and "2"
                    // become one location named "A-B" with value "1-2", which takes the
                    // granularity of the first composite.
                    val compositeLocation = ItemLocation(
                        name = compositeLocations
                            .joinToString(separator = "-") { it.name },
                        value = compositeLocations
                            .joinToString(separator = "-") { it.value },
                        granularity = compositeLocations.first().granularity,
                        type = ItemLocation.Type.COMPOSITE_LOCATION
                    )
                    // The index is read before the removal, so the merged entry lands where the
                    // first composite was: sorted [X, C1, Y, C2] becomes [X, C1-C2, Y].
                    val index = list
                        .indexOfFirst { it.type == ItemLocation.Type.COMPOSITE_LOCATION }
                    list
                        .removeAll { it.type == ItemLocation.Type.COMPOSITE_LOCATION }
                    list.add(index, compositeLocation)
                    list
                } else {
                    // With no composite locations, the sorted list is returned unchanged.
                    list
                }
            }
    }
}
