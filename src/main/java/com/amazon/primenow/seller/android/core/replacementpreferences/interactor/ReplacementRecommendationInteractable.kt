package com.amazon.primenow.seller.android.core.replacementpreferences.interactor

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

/**
 * Replacement recommendation interactable
 */
interface ReplacementRecommendationInteractable {

    /**
     * Replacement recommendations for item
     * @param asin asin
     * @param orderId orderId
     * @param marketplaceId marketplaceId
     * @param fallbackUnitOfMeasure fallbackUnitOfMeasure
     * @return list of products
     */
    suspend fun recommendationsForItem(
        asin: String,
        orderId: String,
        marketplaceId: String,
        fallbackUnitOfMeasure: UnitOfMeasure): List<Product>?

    /**
     * Preselected replacement for item
     * @param asin asin
     * @param orderId orderId
     * @param marketplaceId marketplaceId
     * @param fallbackUnitOfMeasure fallbackUnitOfMeasure
     * @return preselected replacement
     */
    suspend fun preselectedReplacementForItem(
        asin: String,
        orderId: String,
        marketplaceId: String,
        fallbackUnitOfMeasure: UnitOfMeasure): PreselectedReplacement?
}
