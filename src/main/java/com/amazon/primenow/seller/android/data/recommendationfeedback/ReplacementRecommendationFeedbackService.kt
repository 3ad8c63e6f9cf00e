/*
 * Posts a batch of recommendation feedback items to one fixed endpoint, wrapped in
 * ReplacementRecommendationFeedbackRequest so the list sits under its items field. Success and
 * failure both reach the caller's no-content callback through SnowCoreNetworkClient's handlers,
 * and the response body is never read.
 */
package com.amazon.primenow.seller.android.data.recommendationfeedback

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.recommendationfeedback.RecommendationFeedbackService
import com.amazon.primenow.seller.android.core.recommendationfeedback.model.RecommendationFeedbackItem
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.recommendationfeedback.model.ReplacementRecommendationFeedbackRequest
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse

class ReplacementRecommendationFeedbackService(private val client: NetworkClient) :
    RecommendationFeedbackService {

    override fun postRecommendationFeedback(
        recommendationFeedbackItems: List<RecommendationFeedbackItem>,
        callback: ServiceCallbackNoContent
    ) {
        // The list is forwarded as given: an empty list is still posted, and nothing here filters,
        // deduplicates or checks the items.
        client.post(
            endpoint = SnowCentralEndpoints.postRecommendationFeedback,
            body = ReplacementRecommendationFeedbackRequest(
                items = recommendationFeedbackItems
            ),
            responseType = Any::class.java,
            errorResponseType = SnowCoreErrorResponse::class.java,
            onSuccess = SnowCoreNetworkClient.onSuccessHandler(callback),
            onError = SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }
}
