/*
 * Holds offer data for a preselected replacement without catalog details such as its name or
 * image, which PreselectedReplacement's constructor takes from ItemData instead. The catalog
 * pricing strategy defaults to null.
 */
package com.amazon.primenow.seller.android.core.replacementrecommendation.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.procurementlist.model.PricingStrategy
import com.amazon.primenow.seller.android.core.productsearch.model.OpaquePrices

import java.io.Serializable

data class PreselectedReplacementData(
    val asin: String,
    val opaquePrices: OpaquePrices?,
    val pricing: Pricing,
    val offerListingId: String,
    val merchantSku: String,
    val pricingStrategyInCatalog: PricingStrategy? = null
) : Serializable
