/*
 * Request body that carries the recommendation feedback items posted by
 * ReplacementRecommendationFeedbackService.
 */
package com.amazon.primenow.seller.android.data.recommendationfeedback.model

import com.amazon.primenow.seller.android.core.recommendationfeedback.model.RecommendationFeedbackItem

data class ReplacementRecommendationFeedbackRequest(
    val items: List<RecommendationFeedbackItem>
)
