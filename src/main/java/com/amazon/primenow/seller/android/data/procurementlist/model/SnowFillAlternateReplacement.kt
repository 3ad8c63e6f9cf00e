/*
 * Converts replacement data between the core PreselectedReplacementData model and a form whose
 * fields are all nullable. The secondary constructor fills each field from core data and keeps the
 * pricing strategy enum only by its name. transform goes the other way and throws a
 * missing-property exception when asin, pricing, offerListingId or sku is null. Opaque prices and
 * the pricing strategy may stay null.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacementData
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillAlternateReplacement(
    private val asin: String? = null,
    private val pricing: SnowFillPricing? = null,
    private val opaquePrices: SnowFillOpaquePrices? = null,
    private val offerListingId: String? = null,
    private val sku: String? = null,
    private val pricingStrategy: String? = null
) {
    /**
     * merchantSku is stored as sku, and a null pricingStrategyInCatalog becomes a null
     * pricingStrategy string.
     */
    constructor(preselectedReplacementData: PreselectedReplacementData) : this(
        asin = preselectedReplacementData.asin,
        pricing = SnowFillPricing(preselectedReplacementData.pricing),
        opaquePrices = preselectedReplacementData.opaquePrices?.let { SnowFillOpaquePrices(it) },
        offerListingId = preselectedReplacementData.offerListingId,
        sku = preselectedReplacementData.merchantSku,
        pricingStrategy = preselectedReplacementData.pricingStrategyInCatalog?.name
    )

    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(): PreselectedReplacementData {
        // All required properties are validated before any nested transform runs
        val asin = asin ?: throw SnowFillMissingPropertyException("asin")
        val pricing = pricing ?: throw SnowFillMissingPropertyException("pricing")
        val offerListingId = offerListingId ?: throw SnowFillMissingPropertyException("offerListingId")
        val sku = sku ?: throw SnowFillMissingPropertyException("sku")
        // The strategy is matched by exact enum name, so a null name or one that no
        // PricingStrategy constant has yields null instead of an exception.
        return PreselectedReplacementData(
            asin = asin,
            opaquePrices = opaquePrices?.transform(),
            pricing = pricing.transform(),
            offerListingId = offerListingId,
            merchantSku = sku,
            pricingStrategyInCatalog = PricingStrategy.values().find { it.name == pricingStrategy }
        )
    }
}
