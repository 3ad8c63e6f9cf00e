/*
 * Builds an INFO-level "Mispick" log event from the expected asin, the scanned identifier's code,
 * type and method, and the candidate products. Each product is flattened into one string, so the
 * product "B01" titled "Milk" becomes "B01 - Milk".
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.productsearch.model.Product

class MispickEvent(
    asin: String,
    scanId: ExternalIdentifier,
    matches: List<Product>,
) : LoggableEvent {
    override val name = "Mispick"

    override val level = LogLevel.INFO

    override val eventProperties = mapOf(
        "asin" to asin,
        "scannedCode" to scanId.code,
        "scannedCodeType" to scanId.type,
        "scannedMethod" to scanId.method,
        "matchList" to matches.map { "${it.asin} - ${it.title}" }
    )
}
