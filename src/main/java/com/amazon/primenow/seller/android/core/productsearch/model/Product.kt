/*
 * Describes a product returned by a search, and serves as a ProductImageItem through its
 * overridden title, asin, merchantSku and imageUrl. Only title, asin, merchantSku and quantity
 * must be given; every other field is optional.
 */
package com.amazon.primenow.seller.android.core.productsearch.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import java.io.Serializable
import java.net.URL

/**
 * recommendationRejectionCodes defaults to an empty list rather than null, so callers can iterate
 * it without a null check.
 */
data class Product(
        override val title: String,
        override val asin: String,
        val ean: String? = null,
        override val merchantSku: String,
        override val imageUrl: URL? = null,
        val pricing: Pricing? = null,
        val opaquePrices: OpaquePrices? = null,
        val quantity: Int,
        val offerListingId: String? = null,
        val recommendationMetadata: String? = null,
        val recommendationRejectionCodes: List<String> = emptyList(),
        val inventoryUnitOfMeasure: String? = null,
        val pricingStrategy: PricingStrategy? = null,
) : Serializable, ProductImageItem
