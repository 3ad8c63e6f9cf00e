/*
 * Builds an ERROR-level "MissingItemData" log event for an asin, with the reason given as a short
 * string.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class MissingItemDataEvent(
    asin: String,
    reason: Reason
) : LoggableEvent {
    override val name = "MissingItemData"

    override val level = LogLevel.ERROR

    override val eventProperties: Map<String, Any> = mapOf(
        "asin" to asin,
        "reason" to reason.value
    )

    /**
     * The constant's camelCase value is what gets logged, for example "serviceFailure", not the
     * constant's name.
     */
    enum class Reason(val value: String) {
        SERVICE_FAILURE("serviceFailure"),
        SERVICE_MISSING("serviceMissing")
    }
}
