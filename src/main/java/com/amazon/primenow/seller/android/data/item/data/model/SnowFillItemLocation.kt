/*
 * Turns a location record from the service into the core ItemLocation. Every field must be
 * present, or the matching missing-property exception is thrown. The type string is mapped to an
 * enum value without failing.
 */
package com.amazon.primenow.seller.android.data.item.data.model

import com.amazon.primenow.seller.android.core.item.data.model.ItemLocation
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal class SnowFillItemLocation(
    private val name: String? = null,
    private val value: String? = null,
    private val granularity: Int? = null,
    private val type: String? = null
) : Transformable<ItemLocation> {

    /**
     * The checks run in declaration order, so when several fields are null only the first one,
     * starting with name, is reported.
     */
    override fun transform(): ItemLocation {
        if (name == null) {
            throw SnowFillMissingPropertyException("name")
        }

        if (value == null) {
            throw SnowFillMissingPropertyException("value")
        }

        if (granularity == null) {
            throw SnowFillMissingPropertyException("granularity")
        }

        if (type == null) {
            throw SnowFillMissingPropertyException("type")
        }

        return ItemLocation(
            name = name,
            value = value,
            granularity = granularity,
            type = try {
                 // valueOf needs an exact, case-sensitive match with a constant name. Any other
                 // string, including one that differs only in case, falls back to UNKNOWN instead
                 // of throwing.
                 ItemLocation.Type.valueOf(type)
             }
             catch (e: IllegalArgumentException) {
                 ItemLocation.Type.UNKNOWN
             }
        )
    }
}
