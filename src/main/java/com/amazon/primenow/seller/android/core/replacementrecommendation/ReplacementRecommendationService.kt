package com.amazon.primenow.seller.android.core.replacementrecommendation

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.ReplacementRecommendationData

/**
 * Fetches recommendations for one item of one order. ErrorResponse is the failure the interactor
 * catches and treats as no data.
 */
interface ReplacementRecommendationService {
    /**
     * Retrieve replacement recommendation models
     * @param asin asin
     * @param orderId orderId
     * @param fallbackUnitOfMeasure fallbackUnitOfMeasure
     * @return replacement recommendation data
     * @throws ErrorResponse
     */
    suspend fun replacementRecommendations(
        asin: String,
        orderId: String,
        fallbackUnitOfMeasure: UnitOfMeasure
    ): ReplacementRecommendationData
}
