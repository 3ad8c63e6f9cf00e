/*
 * Collects rejection codes per ASIN and sends one feedback batch for a request ASIN, all tied to
 * the order id given at construction. Codes set through setRejectionCode are read while building
 * the batch, so they must be set before postFeedbackItems is called to be included. The service
 * result is passed straight to the caller's callbacks.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.recommendationfeedback.RecommendationFeedbackService
import com.amazon.primenow.seller.android.core.recommendationfeedback.model.RecommendationFeedbackItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class RecommendationFeedbackInteractor(
    private val orderId: String,
    private val recommendationFeedbackService: RecommendationFeedbackService,
    private val rejectionCodeByAsin: MutableMap<String, String> = mutableMapOf()
) : RecommendationFeedbackInteractable {

    override fun getRejectionCode(asin: String): String? {
        return rejectionCodeByAsin[asin]
    }

    /**
     * A later call for the same ASIN replaces the earlier code.
     */
    override fun setRejectionCode(asin: String, feedback: String) {
        rejectionCodeByAsin[asin] = feedback
    }

    /**
     * Builds one item per recommendation, keeping list order as the position; e.g. recommendations
     * [A, B] with selected B give items at positions 0 and 1, only the second marked selected,
     * each with its stored rejection code or null. A null recommendations list still posts an
     * empty batch. The comparison is case-sensitive, and a null selected ASIN marks an item
     * selected only if that item's ASIN is also null.
     */
    override fun postFeedbackItems(requestAsin: String, selectedReplacementAsin: String?, recommendations: List<Product>?, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit) {
        val feedbackItems = mutableListOf<RecommendationFeedbackItem>()
        recommendations?.let {
            var i = 0
            for(recomendation in it) {
                feedbackItems.add(
                    RecommendationFeedbackItem(
                        requestAsin,
                        orderId,
                        AggregationIdType.ORDER_ID,
                        i,
                        recomendation.asin,
                        recomendation.recommendationMetadata,
                        selectedReplacementAsin.equals(recomendation.asin, ignoreCase = false),
                        rejectionCodeByAsin[recomendation.asin]
                    )
                )
                i++
            }
        }
       // toList copies the items so the posted list cannot change through feedbackItems
       // afterwards.
       recommendationFeedbackService.postRecommendationFeedback(feedbackItems.toList(), object : ServiceCallbackNoContent {
           override fun onSuccess() {
               onSuccess.invoke()
           }

           override fun onError(errorResponse: ErrorResponse) {
               onError.invoke(errorResponse)
           }
       })
    }
}
