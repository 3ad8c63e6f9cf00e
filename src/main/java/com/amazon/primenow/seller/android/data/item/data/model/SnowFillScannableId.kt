/*
 * Turns a scannable identifier from the service into the core ScannableId. The id and type must
 * both be present, and a type string that is not recognised becomes UNKNOWN.
 */
package com.amazon.primenow.seller.android.data.item.data.model

import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.item.data.model.ScannableIdType
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal class SnowFillScannableId(
    private val id: String? = null,
    private val type: String? = null
) {
    fun transform(): ScannableId {
        if (id == null) {
            throw SnowFillMissingPropertyException("id")
        }

        if (type == null) {
            throw SnowFillMissingPropertyException("type")
        }

        return ScannableId(
            id = id,
            type = try {
                // This is the same exact-name enum lookup as for locations, so an unrecognised or
                // differently cased type does not abort the conversion.
                ScannableIdType.valueOf(type)
            }
            catch (e: IllegalArgumentException) {
                ScannableIdType.UNKNOWN
            }
        )
    }
}
