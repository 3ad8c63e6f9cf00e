/*
 * Builds a result-style log event for a substitution-preference lookup. The request lists every
 * ASIN from all orders. The result is either a failure carrying the error with an empty response,
 * or a success listing each returned preference as an asin=preference string.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferenceData
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class SubstitutionPreferencesEvent(
    orderIdToAsinMap: Map<String, List<String>>,
    substitutionPreferenceDataMap: Map<String, List<SubstitutionPreferenceData>?>,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {
    override val name: String = "SubstitutionPreferences"

    /**
     * Order ids are dropped and the ASIN lists of all orders are concatenated in map iteration
     * order, so an ASIN that appears under two orders is listed twice.
     */
    override val request: Map<String, Any> = mapOf(
        "ASINs" to orderIdToAsinMap.values.flatten()
    )

    /**
     * A non-null error takes precedence, so any preference data passed with it is ignored.
     */
    override val result: LogEventResult = when {
        errorResponse != null -> LogEventResult.failure(
            errorResponse = errorResponse,
            response = mapOf()
        )
        else -> {
            // A null list for an order adds nothing; for example, an entry with asin "A" and a
            // preference whose enum name is "P" yields "A=P", while an order mapped to null yields
            // no strings.
            val substitutionSettings = substitutionPreferenceDataMap.values.flatMap { substitutionPreferenceDataList ->
                substitutionPreferenceDataList?.map {
                    "${it.asin}=${it.substitutionPreference.name}"
                } ?: listOf()
            }
            LogEventResult.success(
                mapOf(
                    "substitutionSettings" to substitutionSettings
                )
            )
        }
    }

    override fun toString(): String {
        return "$name(${result.resultProperties})"
    }
}
