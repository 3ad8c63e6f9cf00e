/*
 * Holds four optional prices and a unit of measure in a Serializable form and converts to and from
 * the core OpaquePrices model. The secondary constructor wraps each present core price in
 * SnowFillPrice, and transform unwraps each one. A null price therefore stays null in both
 * directions, and the unit passes through unchanged.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.productsearch.model.OpaquePrices
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.data.networkclient.Transformable

import java.io.Serializable

data class SnowFillOpaquePrices constructor(
    private val ourPrice: SnowFillPrice? = null,
    private val promotionPrice: SnowFillPrice? = null,
    private val discountedPrice: SnowFillPrice? = null,
    private val buyingPrice: SnowFillPrice? = null,
    private val unitOfMeasure: UnitOfMeasure?
) : Serializable, Transformable<OpaquePrices> {
    /**
     * Each price is converted on its own, so an input with only ourPrice set gives an object whose
     * other three prices are null.
     */
    constructor(opaquePrices: OpaquePrices) : this(
        ourPrice = opaquePrices.ourPrice?.let { SnowFillPrice(it) },
        promotionPrice = opaquePrices.promotionPrice?.let { SnowFillPrice(it) },
        discountedPrice = opaquePrices.discountedPrice?.let { SnowFillPrice(it) },
        buyingPrice = opaquePrices.buyingPrice?.let { SnowFillPrice(it) },
        unitOfMeasure = opaquePrices.unitOfMeasure
    )

    override fun transform(): OpaquePrices {
        return OpaquePrices(
            ourPrice = ourPrice?.transform(),
            promotionPrice = promotionPrice?.transform(),
            discountedPrice = discountedPrice?.transform(),
            buyingPrice = buyingPrice?.transform(),
            unitOfMeasure = unitOfMeasure
        )
    }
}
