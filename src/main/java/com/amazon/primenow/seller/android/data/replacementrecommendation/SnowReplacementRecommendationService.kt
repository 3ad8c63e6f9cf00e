/*
 * Fetches replacement recommendations for one item in one order and turns the callback-based
 * NetworkClient GET into a suspend function. The procurement list identity given at construction
 * supplies the aggregationIdType query for every call. The response entity is converted using a
 * fallback unit of measure. Conversion errors and network errors both reach the caller as a thrown
 * ErrorResponse.
 */
package com.amazon.primenow.seller.android.data.replacementrecommendation

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.replacementrecommendation.ReplacementRecommendationService
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.ReplacementRecommendationData
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.replacementrecommendation.model.SnowReplacementRecommendation
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.suspendCoroutine

class SnowReplacementRecommendationService(
    private val client: NetworkClient,
    private val procurementListId: ProcurementListIdentity
) : ReplacementRecommendationService {

    override suspend fun replacementRecommendations(
        asin: String,
        orderId: String,
        fallbackUnitOfMeasure: UnitOfMeasure
    ): ReplacementRecommendationData {

        // suspendCoroutine keeps the caller suspended until a callback resumes it. Each path below
        // resumes exactly once, because resuming a continuation a second time throws
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            client.get(
                endpoint = SnowCentralEndpoints.replacementRecommendations(asin, orderId),
                queries = mapOf(
                    "aggregationIdType" to listOf(
                        procurementListId.aggregationIdType.compatibilityTransform().toString()
                    )
                ),
                responseType = SnowReplacementRecommendation::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = { entity: SnowReplacementRecommendation ->
                    try {
                        // transform can throw for a missing or unparsable field. Catching the
                        // exception keeps it from escaping into the network client's callback, and
                        // the coroutine resumes as a failure wrapped in ErrorResponse instead.
                        continuation.resumeWith(Result.success(entity.transform(fallbackUnitOfMeasure)))
                    } catch (e: Exception) {
                        continuation.resumeWith(Result.failure(ErrorResponse(e)))
                    }
                },
                onError = SnowCoreNetworkClient.onErrorHandler { error: ErrorResponse -> continuation.resumeWith(Result.failure(error)) }
            )
        }
    }
}
