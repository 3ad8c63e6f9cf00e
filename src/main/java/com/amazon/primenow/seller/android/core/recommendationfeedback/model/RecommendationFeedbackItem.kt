package com.amazon.primenow.seller.android.core.recommendationfeedback.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType

/**
 * Feedback on a recommended replacement for a requested item.
 */
data class RecommendationFeedbackItem(
    private val requestAsin: String,
    private val aggregationId: String,
    private val aggregationIdType: AggregationIdType,
    private val replacementAsinPosition: Int,
    private val replacementAsin: String?,
    private val recommendationMetadata: String?,
    private val shopperHasSelected: Boolean = false,
    private val recommendationRejectionCode: String?
)
