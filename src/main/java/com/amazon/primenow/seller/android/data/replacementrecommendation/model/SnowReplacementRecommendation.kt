/*
 * Turns a fetched replacement recommendation into core ReplacementRecommendationData, and fails
 * with SnowFillMissingPropertyException when either part is absent.
 */
package com.amazon.primenow.seller.android.data.replacementrecommendation.model

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.ReplacementRecommendationData
import com.amazon.primenow.seller.android.data.productsearch.model.SnowFillProduct
import com.amazon.primenow.seller.android.data.replacementrecommendation.TransformableRecommendation
import com.amazon.primenow.seller.android.data.substitutionPreference.model.SnowSubstitutionPreferenceData
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * Both fields default to null so an instance can exist with parts missing; transform is where that
 * absence is rejected.
 */
data class SnowReplacementRecommendation(
    private val subsPreference: SnowSubstitutionPreferenceData? = null,
    private val recommendations: List<SnowFillProduct>? = null
) : TransformableRecommendation<ReplacementRecommendationData> {

    override fun transform(fallbackUnitOfMeasure: UnitOfMeasure): ReplacementRecommendationData {
        // This check runs before the recommendations check, so when both are null the exception
        // names subsPreference; the two checks also let the compiler smart-cast both fields to
        // non-null below.
        if (subsPreference == null) throw SnowFillMissingPropertyException("subsPreference")
        if (recommendations == null) throw SnowFillMissingPropertyException("recommendations")
        return ReplacementRecommendationData(
            recommendations.map { it.transform() },
            subsPreference.transform(fallbackUnitOfMeasure)
        )
    }
}
