/*
 * Groups a product's optional prices with a unit of measure. Every price defaults to null, but
 * unitOfMeasure has no default and must always be passed, even as null.
 */
package com.amazon.primenow.seller.android.core.productsearch.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import java.io.Serializable

data class OpaquePrices(
        val ourPrice: Price? = null,
        val promotionPrice: Price? = null,
        val discountedPrice: Price? = null,
        val buyingPrice: Price? =null,
        val unitOfMeasure: UnitOfMeasure?
) : Serializable
