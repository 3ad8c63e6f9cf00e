/*
 * A fulfilled quantity with its unit, convertible to another unit.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import java.io.Serializable

data class FulfillmentEntity(
    var fulfilledQuantity: Double,
    val fulfilledQuantityUnit: UnitOfMeasure
) : Serializable {

    /**
     * Returns a new entity and leaves this one unchanged: quantity 2.0 at factor 0.5 gives 1.0 in
     * the new unit.
     */
    fun convertUnitOfMeasure(newUnitOfMeasure: UnitOfMeasure, conversionFactor: Double): FulfillmentEntity {
        return FulfillmentEntity(fulfilledQuantity * conversionFactor, newUnitOfMeasure)
    }
}
