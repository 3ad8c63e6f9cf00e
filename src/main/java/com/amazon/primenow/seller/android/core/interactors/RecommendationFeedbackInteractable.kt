/*
 * Declares posting shopper feedback on replacement recommendations, plus a per-ASIN store of
 * rejection codes used to fill that feedback.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface RecommendationFeedbackInteractable {

    fun postFeedbackItems(requestAsin: String, selectedReplacementAsin: String?,
                          recommendations: List<Product>?, onSuccess: () -> Unit,
                          onError: (ErrorResponse) -> Unit)

    /**
     * Gives back null when no code has been set for the ASIN.
     */
    fun getRejectionCode(asin: String): String?

    fun setRejectionCode(asin: String, feedback: String)
}
