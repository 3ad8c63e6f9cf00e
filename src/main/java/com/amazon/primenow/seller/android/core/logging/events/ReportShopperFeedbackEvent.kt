/*
 * Logs a shopper feedback report as a result event whose request holds the merchant SKU; the
 * result is a failure when an error response is passed and an empty success otherwise.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ReportShopperFeedbackEvent(
    merchantSku: String,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {
    override val name: String = "ReportShopperFeedback"

    override val request: Map<String, Any> = mapOf("merchantSku" to merchantSku)

    override val result = if (errorResponse != null) {
        LogEventResult.failure(errorResponse, emptyMap())
    } else {
        LogEventResult.success(emptyMap())
    }
}
