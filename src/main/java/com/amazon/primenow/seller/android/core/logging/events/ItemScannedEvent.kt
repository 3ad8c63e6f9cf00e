/*
 * Records a scan tied to an ASIN: the scanned code, its type and method, and the
 * continuous-scanning flag form the request, and the result succeeds only when a match type was
 * given.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ItemScannedEvent(
    scanId: ExternalIdentifier,
    asin: String,
    matchType: String? = null,
    candidates: List<ScannableId>? = null,
    continuousScanning: Boolean = false
) : LoggableResultEvent {
    override val name = "ItemScanned"
    override val request: Map<String, Any> = mapOf(
        "scannedCode" to scanId.code,
        "scannedCodeType" to scanId.type,
        "scannedMethod" to scanId.method,
        "asin" to asin,
        "continuousScanning" to continuousScanning
    )

    /**
     * Each optional part adds its key only when non-null, so with matchType "exact" and no
     * candidates the map is just {match=exact}; each candidate is reduced to its id and type.
     */
    private val responseProperties: Map<String, Any> = (
            (matchType?.let { mapOf("match" to matchType) } ?: emptyMap())) + (candidates?.let {
        mapOf("candidates" to it.map { candidate ->
            mapOf("id" to candidate.id, "type" to candidate.type)
        })
    } ?: emptyMap()
            )

    override val result: LogEventResult = if (matchType != null) {
        LogEventResult.success(responseProperties)
    } else {
        // The failure keeps the same response properties, so candidates are still logged when no
        // match type exists.
        LogEventResult.failure(ErrorResponse(message = "unexpectedItem"), responseProperties)
    }
}
