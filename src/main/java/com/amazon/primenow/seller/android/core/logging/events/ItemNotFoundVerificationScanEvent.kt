/*
 * Records the scanned team member code and scanner method as the request, with a result that
 * depends on whether an error response was given.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.productsearch.model.TeamMemberCode
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ItemNotFoundVerificationScanEvent(
    scannedTeamMemberCode: TeamMemberCode,
    scannerMethod: ScannerMethod,
    errorResponse: ErrorResponse?
) : LoggableResultEvent {

    override val name = "ItemNotFoundVerificationScan"

    /**
     * All three scan fields nest under a single "scannedTeamMemberCode" key, the scanner method
     * included.
     */
    override val request = mapOf("scannedTeamMemberCode" to mapOf(
        "value" to scannedTeamMemberCode.value,
        "type" to scannedTeamMemberCode.type,
        "scannedMethod" to scannerMethod
    ))

    /**
     * A null error means success; either way, the result carries no extra properties.
     */
    override val result = if (errorResponse == null) LogEventResult.success(mapOf()) else LogEventResult.failure(errorResponse, mapOf())
}
