/*
 * Carries the data a replacement needs about one requested item: its identifiers, its list
 * identity, its requested condition and optional pricing.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.OpaquePrices
import com.amazon.primenow.seller.android.core.productsearch.model.Product

/**
 * selectedProduct defaults to null and isPreselected to false, so callers that omit them start
 * with neither set. As a data class, copy() can return a version with them filled in.
 */
data class ReplacementData(
    val requestedAsin: String,
    val title: String,
    val scanId: ExternalIdentifier,
    val procurementListId: ProcurementListIdentity,
    val fulfillmentEntity: FulfillmentEntity?,
    val requestedItemCondition: RequestedItemCondition,
    val pricing: Pricing?,
    val pricingPerUnitOfMeasureIncrement: Pricing?,
    val pricingStrategy: PricingStrategy?,
    val opaquePrices: OpaquePrices?,
    val inventoryUnitOfMeasure: String?,
    val selectedProduct: Product? = null,
    val isPreselected: Boolean = false
)
