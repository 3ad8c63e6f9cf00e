/*
 * Fetches substitution preferences for a set of orders over the network and returns them from a
 * suspending call. The order-to-ASIN map is sent as a POST body. The client's success or error
 * callback is bridged into the coroutine. The raw response is then transformed into the core
 * model, using the caller's fallback unit of measure.
 */
package com.amazon.primenow.seller.android.data.substitutionPreference

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.substitutionPreference.SubstitutionPreferenceService
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferenceRequest
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferences
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.data.endpoints.SnowCentralEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.substitutionPreference.model.SnowSubstitutionPreferences
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowSubstitutionPreferenceService(private val client: NetworkClient) : SubstitutionPreferenceService {

    /**
     * Suspends until one of the two callbacks resumes the continuation. A failure in the request
     * or in the transform is thrown from this call.
     */
    override suspend fun substitutionPreferences(
        orderIdToAsins: Map<String, List<String>>,
        fallbackUnitOfMeasure: UnitOfMeasure?
    ): SubstitutionPreferences =
        suspendCoroutine { continuation ->
            val requestBody = SubstitutionPreferenceRequest(orderIdToAsins)
            client.post(
                SnowCentralEndpoints.substitutionPreferences(),
                body = requestBody,
                responseType = SnowSubstitutionPreferences::class.java,
                errorResponseType = SnowCoreErrorResponse::class.java,
                onSuccess = { substitutionPreference: SnowSubstitutionPreferences ->
                    try {
                        // Transform failures, such as a missing property in the response, are
                        // caught here. The caller is then resumed with an ErrorResponse, so the
                        // exception does not escape from the callback.
                        continuation.resume(substitutionPreference.transform(fallbackUnitOfMeasure))
                    } catch (error: Exception) {
                        continuation.resumeWithException(ErrorResponse(error))
                    }
                },
                onError = SnowCoreNetworkClient.onErrorHandler { error ->
                    continuation.resumeWithException(error)
                }
            )
        }
}
