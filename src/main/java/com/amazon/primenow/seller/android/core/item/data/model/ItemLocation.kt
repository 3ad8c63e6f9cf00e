/*
 * Serializable location entry ordered by granularity alone, so sorting a list ranks entries by
 * that integer.
 */
package com.amazon.primenow.seller.android.core.item.data.model

import java.io.Serializable

data class ItemLocation(val name: String, val value: String, val granularity: Int, val type: Type) : Serializable, Comparable<ItemLocation> {
    enum class Type {
        CATEGORY,
        AISLE,
        PLANOGRAM,
        COMPOSITE_LOCATION,
        UNKNOWN
    }

    /**
     * CATEGORY and COMPOSITE_LOCATION show only the value; others prefix the name, so name Aisle
     * with value 5 gives "Aisle 5".
     */
    val displayText: String = if (type == Type.CATEGORY || type == Type.COMPOSITE_LOCATION) value else "$name $value"

    override fun compareTo(other: ItemLocation) = granularity.compareTo(other.granularity)
}
