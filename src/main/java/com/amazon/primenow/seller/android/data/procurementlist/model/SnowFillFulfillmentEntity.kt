/*
 * Converts between the core FulfillmentEntity and a snow-fill form that holds the unit as a
 * string, checking both fields when converting back.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentEntity
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillFulfillmentEntity(
    private val fulfilledQuantity: Double = 0.0,
    private val fulfilledQuantityUnit: String? = null
) {
    /**
     * Keeps only the unit's name string.
     */
    constructor(fulfillmentEntity: FulfillmentEntity) : this(
        fulfillmentEntity.fulfilledQuantity,
        fulfillmentEntity.fulfilledQuantityUnit.name
    )

    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(): FulfillmentEntity {
        // Zero passes, and only negative quantities such as -1.0 are rejected. This check runs
        // before the unit check, so a negative quantity with a null unit reports the quantity
        // error.
        if (fulfilledQuantity < 0) {
            throw SnowFillInvalidPropertyException(
                "fulfilledQuantity",
                fulfilledQuantity
            )
        }
        if (fulfilledQuantityUnit == null) {
            throw SnowFillMissingPropertyException("fulfilledQuantityUnit")
        }
        return FulfillmentEntity(fulfilledQuantity, transformUnitOfMeasure(fulfilledQuantityUnit))
    }
}
