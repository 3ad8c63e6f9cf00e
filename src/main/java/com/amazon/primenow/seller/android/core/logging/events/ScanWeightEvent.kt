/*
 * Logs a weight scan: the scanned code, the scan type given as plain text and the scan method form
 * the request. The result holds no properties and only tells success from failure by whether an
 * error response was passed.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ScanWeightEvent(
    scannedCode: String,
    scanType: String,
    scannerMethod: ScannerMethod,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name = "ScanWeight"

    override val request = mapOf(
        "scannedCode" to scannedCode,
        "scanType" to scanType,
        "scannedMethod" to scannerMethod
    )

    override val result = if (errorResponse != null) {
        LogEventResult.failure(errorResponse, mapOf())
    } else {
        LogEventResult.success(mapOf())
    }
}
