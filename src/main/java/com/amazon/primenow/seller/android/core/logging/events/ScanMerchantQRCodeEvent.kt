/*
 * Logs the scan of a merchant QR code. The request map is empty. The merchant, the scanned code
 * and the scan method go into the result, which is a failure when an error response is given and a
 * success otherwise.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ScanMerchantQRCodeEvent(
    merchantId: String,
    scannedCode: String,
    scannerMethod: ScannerMethod,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name = "ScanMerchantQRCode"

    override val request = mapOf<String, Any>()

    /**
     * Both branches below use this map, so a failed scan still records what was scanned.
     */
    private val responseProperties = mapOf(
        "merchantID" to merchantId,
        "scannedCode" to scannedCode,
        "scannedMethod" to scannerMethod
    )

    override val result = if (errorResponse != null) {
        LogEventResult.failure(errorResponse, responseProperties)
    } else {
        LogEventResult.success(responseProperties)
    }
}
