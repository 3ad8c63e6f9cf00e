/*
 * Logs a replacement recommendation lookup as a result event: the request records the ASIN, the
 * marketplace and whether the cache was used, and the result is either a failure on error or a
 * success that lists ASINs.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ReplacementRecommendationEvent(
    asin: String,
    marketplaceId: String,
    retrievedFromCache: Boolean,
    preselectedSubstitution: String? = null,
    recommendations: List<String>? = null,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name: String = "ReplacementRecommendation"

    override val request: Map<String, Any> = mapOf(
        "asin" to asin,
        "marketplaceID" to marketplaceId,
        "retrievedFromCache" to retrievedFromCache
    )

    override val result =
        if (errorResponse != null) {
            // An error response takes priority, so any recommendations that were passed are not
            // logged.
            LogEventResult.failure(errorResponse, emptyMap())
        } else {
            // Null inputs become empty lists and a count of 0; one preselection and three
            // recommendations give lists of sizes 1 and 3 and a count of 3.
            LogEventResult.success(
                mapOf(
                    "preselectedSubsASINs" to
                            listOfNotNull(preselectedSubstitution),
                    "recommendedASINs" to (recommendations ?: emptyList()),
                    "recommendationCount" to (recommendations?.size ?: 0)
                )
            )
        }

    override fun toString() = "$name(${result.resultProperties})"
}
