/*
 * Price for a count of a unit of measure; each transform returns a new Pricing with the same
 * currency, and only convertUnitOfMeasure changes the unit.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import java.io.Serializable

data class Pricing(val price: Price, val unitOfMeasure: UnitOfMeasure, val unitOfMeasureCount: Double) : Serializable {
    override fun toString(): String {
        // A count of 1.0 is left out; other counts are cut by toInt, so 2.5 LB prints as price/2
        // LB, and ITEM never prints its unit.
        return if (unitOfMeasureCount == 1.0) {
            if (unitOfMeasure == UnitOfMeasure.ITEM) {
                "$price"
            } else {
                "$price/$unitOfMeasure"
            }
        } else if (unitOfMeasure == UnitOfMeasure.ITEM) {
            "$price/${unitOfMeasureCount.toInt()}"
        } else {
            "$price/${unitOfMeasureCount.toInt()} $unitOfMeasure"
        }
    }

    /**
     * Scales linearly: $6.00 for 3 at newCount 2 gives 6.00/3*2 = $4.00; a zero count yields
     * Infinity or NaN.
     */
    fun pricingForCount(newCount: Double): Pricing {
        return Pricing(Price(price.unit, price.value / unitOfMeasureCount * newCount), unitOfMeasure, newCount)
    }

    fun pricingForUnitPrice(newUnitPrice: Double): Pricing {
        return Pricing(Price(price.unit, newUnitPrice * unitOfMeasureCount), unitOfMeasure, unitOfMeasureCount)
    }

    fun pricingForCount(newCount: Int): Pricing {
        return pricingForCount(newCount.toDouble())
    }

    fun pricingForVariableWeightData(variableWeightData: VariableWeightData): Pricing {
        return Pricing(
            Price(price.unit, variableWeightData.price.toDouble()),
            unitOfMeasure,
            variableWeightData.weight.toDouble()
        )
    }

    fun pricingForVariableWeight(unitPrice: Double, weight: Double): Pricing {
        return Pricing(Price(price.unit, unitPrice * weight), unitOfMeasure, weight)
    }

    /**
     * Only the count changes: 1 LB at factor 16 becomes 16 of the new unit at the same total
     * price.
     */
    fun convertUnitOfMeasure(newUnitOfMeasure: UnitOfMeasure, conversionFactor: Double): Pricing {
        return Pricing(price, newUnitOfMeasure, unitOfMeasureCount * conversionFactor)
    }
}
