/*
 * Logs a search for a replacement item. The request records the lookup ID and type as a nested
 * map, along with the original ASIN and the scan method.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class SearchReplacementEvent(
    asin: String,
    lookupId: String,
    lookupIdType: String,
    scannedMethod: ScannerMethod,
    suggestedItemAsins: List<String>? = null,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name = "SearchReplacement"

    override val request = mapOf(
        "lookup" to mapOf("id" to lookupId, "type" to lookupIdType),
        "originalItemASIN" to asin,
        "scannedMethod" to scannedMethod
    )

    override val result = if (errorResponse != null) {
        LogEventResult.failure(errorResponse, emptyMap())
    } else {
        // Suggested ASINs are logged only when a list was passed. Null gives an empty success,
        // while an empty list still logs an empty "suggestedItemASINs" entry.
        LogEventResult.success(suggestedItemAsins?.let {
            mapOf(
                "suggestedItemASINs" to it
            )
        } ?: emptyMap())
    }
}
