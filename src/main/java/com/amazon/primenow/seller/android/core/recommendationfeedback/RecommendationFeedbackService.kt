/*
 * Declares a service that posts feedback on recommended replacements and reports the outcome
 * through a no-content callback.
 */
package com.amazon.primenow.seller.android.core.recommendationfeedback

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.recommendationfeedback.model.RecommendationFeedbackItem

interface RecommendationFeedbackService {
    /**
     * Sends the whole list in one call; the callback reports success or error without a payload.
     */
    fun postRecommendationFeedback(recommendationFeedbackItems: List<RecommendationFeedbackItem>,
                                   callback: ServiceCallbackNoContent)
}
