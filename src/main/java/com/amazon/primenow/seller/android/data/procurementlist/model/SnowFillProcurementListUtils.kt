/*
 * Turns a raw unit-of-measure string into the UnitOfMeasure enum. A name that valueOf rejects is
 * reported as an invalid unitOfMeasure property.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException

internal fun transformUnitOfMeasure(rawString: String): UnitOfMeasure {
    return try {
        // The match is exact and case-sensitive against the constant names.
        UnitOfMeasure.valueOf(rawString)
    } catch (e: IllegalArgumentException) {
        throw SnowFillInvalidPropertyException("unitOfMeasure", rawString)
    }
}
