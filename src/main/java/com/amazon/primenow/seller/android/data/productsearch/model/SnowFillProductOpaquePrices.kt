/*
 * Mirrors a core OpaquePrices, with four optional prices and an optional unit of measure, and
 * converts in both directions. The secondary constructor builds this form from the core model, and
 * transform rebuilds the core model, passing null fields through as null.
 */
package com.amazon.primenow.seller.android.data.productsearch.model

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.productsearch.model.OpaquePrices
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

import java.io.Serializable

data class SnowFillProductOpaquePrices(
    private val ourPrice: SnowFillProductLookupPrice? = null,
    private val promotionPrice: SnowFillProductLookupPrice? = null,
    private val discountedPrice: SnowFillProductLookupPrice? = null,
    private val buyingPrice: SnowFillProductLookupPrice? = null,
    private val unitOfMeasure: UnitOfMeasure? = null
) : Serializable, Transformable<OpaquePrices> {

    /**
     * Each present price becomes a SnowFillProductLookupPrice with its value as amount and the
     * same unit. Absent prices stay null, and unitOfMeasure is passed on as it is.
     */
    constructor(opaquePrices: OpaquePrices) : this(
        ourPrice = opaquePrices.ourPrice?.let { SnowFillProductLookupPrice(amount = it.value, unit = it.unit) },
        promotionPrice = opaquePrices.promotionPrice?.let { SnowFillProductLookupPrice(amount = it.value, unit = it.unit) },
        discountedPrice = opaquePrices.discountedPrice?.let { SnowFillProductLookupPrice(amount = it.value, unit = it.unit) },
        buyingPrice = opaquePrices.buyingPrice?.let { SnowFillProductLookupPrice(amount = it.value, unit = it.unit) },
        unitOfMeasure = opaquePrices.unitOfMeasure
    )

    /**
     * Only present prices are transformed, so a null price simply yields null. A present price
     * with a null amount or unit throws SnowFillMissingPropertyException and aborts the whole
     * conversion.
     */
    @Throws(SnowFillMissingPropertyException::class)
    override fun transform() = OpaquePrices(
        ourPrice = ourPrice?.transform(),
        promotionPrice = promotionPrice?.transform(),
        discountedPrice = discountedPrice?.transform(),
        buyingPrice = buyingPrice?.transform(),
        unitOfMeasure = unitOfMeasure
    )
}
