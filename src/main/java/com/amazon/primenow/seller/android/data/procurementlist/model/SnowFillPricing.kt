/*
 * Converts between a domain Pricing and a nullable form of the same fields. The secondary
 * constructor goes from domain to this form, and transform goes back, checking that every field is
 * present first.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillPricing(
    private val price: SnowFillPrice? = null,
    private val unitOfMeasure: String? = null,
    private val unitOfMeasureCount: Double? = null
) {
    /**
     * Stores the unit of measure as its enum name, which transform passes back through
     * transformUnitOfMeasure.
     */
    constructor(pricing: Pricing) : this(
        SnowFillPrice(pricing.price),
        pricing.unitOfMeasure.name,
        pricing.unitOfMeasureCount
    )

    /**
     * Creates a domain [Pricing] object
     */
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(): Pricing {
        // Checks run in field order, so a pricing missing both price and unitOfMeasure reports
        // only price. Each elvis check also smart-casts its private val to non-null for the
        // constructor call below.
        price ?: throw SnowFillMissingPropertyException("price")
        unitOfMeasure ?: throw SnowFillMissingPropertyException("unitOfMeasure")
        unitOfMeasureCount ?: throw SnowFillMissingPropertyException("unitOfMeasureCount")
        return Pricing(
            price = price.transform(),
            unitOfMeasure = transformUnitOfMeasure(unitOfMeasure),
            unitOfMeasureCount = unitOfMeasureCount
        )
    }
}
