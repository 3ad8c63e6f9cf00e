/*
 * Maps one product record into two core forms: a Product and PreselectedReplacementData. Both
 * conversions first require non-empty identifying fields and throw a missing-property exception
 * naming the first one absent. Pricing comes from the offer listing's buying price when present,
 * and otherwise from the plain price fields. Neither conversion changes the record, so they can
 * run in any order.
 */
package com.amazon.primenow.seller.android.data.productsearch.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacementData
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlist.model.transformUnitOfMeasure
import com.amazon.primenow.seller.android.data.replacementrecommendation.model.VuomOfferListing
import com.amazon.primenow.seller.android.data.replacementrecommendation.model.transformVuomUnitOfMeasure
import com.amazon.primenow.seller.android.data.substitutionPreference.TransformableSubstitution
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import java.net.URL

/**
 * Every field has a default, so a record can be built from any subset of fields. The transform
 * methods decide which fields are required; quantity defaults to 0.
 */
data class SnowFillProduct(
    private val title: String? = null,
    private val asin: String? = null,
    private val imageUrl: URL? = null,
    private val ean: String? = null,
    private val merchantSku: String? = null,
    private val price: SnowFillProductLookupPrice? = null,
    private val priceUnitOfMeasure: String? = null,
    private val priceUnitOfMeasureCount: Double? = null,
    private val opaquePrices: SnowFillProductOpaquePrices? = null,
    private val quantity: Int = 0,
    private val offerListingId: String? = null,
    private val recommendationMetadata: String? = null,
    private val recommendationRejectionCodes: List<String> = emptyList(),
    private val inventoryUnitOfMeasure: String? = null,
    private val vuomOfferListing: VuomOfferListing? = null,
    private val pricingStrategy: String? = null
) : Transformable<Product>, TransformableSubstitution<PreselectedReplacementData> {

    /**
     * Builds a Product in which only title, asin and merchantSku are mandatory. ean, image, prices
     * and offer fields pass through as null when absent.
     */
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    override fun transform(): Product {
        // Each check throws on null or an empty string. Because of this order, a record missing
        // several fields reports title first.
        if (title.isNullOrEmpty()) throw SnowFillMissingPropertyException("title")
        if (asin.isNullOrEmpty()) throw SnowFillMissingPropertyException("asin")
        if (merchantSku.isNullOrEmpty()) throw SnowFillMissingPropertyException("merchantSku")

        // The listing's buying price wins. With no listing or no buying price, the plain price is
        // used instead. When neither applies, pricing is null and no exception is thrown.
        val transformedPricing: Pricing? =
            vuomOfferListing?.let { vuomOffer ->
                vuomOffer.buyingPrice?.transform()
            }
                ?: price?.let { price ->
                    if (priceUnitOfMeasure != null && priceUnitOfMeasureCount != null && priceUnitOfMeasure.isNotEmpty()) {
                        // Plain pricing needs both a non-empty unit string and a count. A count of
                        // 0.5 passes through unchanged. A price without a unit gives no pricing at
                        // all.
                        Pricing(
                            price = price.transform(),
                            unitOfMeasure = transformUnitOfMeasure(priceUnitOfMeasure),
                            unitOfMeasureCount = priceUnitOfMeasureCount
                        )
                    } else {
                        null
                    }
                }

        // inventoryUnitOfMeasure prefers the listing's converted unit name over the raw field.
        // pricingStrategy is uppercased before an exact name match, so a lowercase spelling of a
        // constant still resolves. An unknown value becomes null instead of throwing.
        return Product(
            title = title,
            asin = asin,
            ean = ean,
            merchantSku = merchantSku,
            imageUrl = imageUrl,
            pricing = transformedPricing,
            opaquePrices = opaquePrices?.transform(),
            quantity = quantity,
            offerListingId = offerListingId,
            recommendationMetadata = recommendationMetadata,
            recommendationRejectionCodes = recommendationRejectionCodes,
            inventoryUnitOfMeasure = vuomOfferListing?.inventoryUnitOfMeasure?.let { transformVuomUnitOfMeasure(it).name }
                ?: inventoryUnitOfMeasure,
            pricingStrategy = pricingStrategy?.uppercase()?.let { enumValueName ->
                PricingStrategy.values().firstOrNull { it.name == enumValueName }
            }
        )
    }

    /**
     * Builds replacement data. Unlike the Product path, it also requires offerListingId, and it
     * checks asin first.
     */
    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(fallbackUnitOfMeasure: UnitOfMeasure?): PreselectedReplacementData {
        if (asin.isNullOrEmpty()) throw SnowFillMissingPropertyException("asin")
        if (title.isNullOrEmpty()) throw SnowFillMissingPropertyException("title")
        if (merchantSku.isNullOrEmpty()) throw SnowFillMissingPropertyException("merchantSku")
        if (offerListingId.isNullOrEmpty()) throw SnowFillMissingPropertyException("offerListingId")
        // Converted once, then reused both as output and as the first source of the fallback unit.
        val transformedOpaquePrices = opaquePrices?.transform()

        // Without a buying price, a plain price becomes mandatory and the count is fixed at 1.0,
        // ignoring priceUnitOfMeasureCount. The catalog pricing strategy is matched without
        // uppercasing, so only exact-case names resolve; anything else gives null.
        return PreselectedReplacementData(
            asin = asin,
            merchantSku = merchantSku,
            offerListingId = offerListingId,
            opaquePrices = transformedOpaquePrices,
            pricing = vuomOfferListing
                ?.buyingPrice?.transform()
                ?: Pricing(
                    price = price?.transform() ?: throw SnowFillMissingPropertyException("fallbackPrice"),
                    unitOfMeasure = transformedOpaquePrices?.unitOfMeasure ?: fallbackUnitOfMeasure ?: throw SnowFillMissingPropertyException("fallback UnitOfMeasure"),
                    unitOfMeasureCount = 1.0
                ),
            pricingStrategyInCatalog = vuomOfferListing
                ?.pricingStrategyInCatalog
                ?.let { enumValueName ->
                    PricingStrategy.values().firstOrNull { it.name == enumValueName }
                }
        )
    }
}
