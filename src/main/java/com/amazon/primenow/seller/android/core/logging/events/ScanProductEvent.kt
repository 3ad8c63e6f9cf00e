/*
 * Logs a product scan. The scanned code, its type and the scan method go into the request, and the
 * products found go into the result. An error response turns the result into a failure and drops
 * the product list entirely.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ScanProductEvent(
    scanId: ExternalIdentifier,
    products: List<ProductAuditItem> = emptyList(),
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name = "ProductScan"

    override val request = mapOf(
        "scannedCode" to scanId.code,
        "scannedCodeType" to scanId.type,
        "scannedMethod" to scanId.method
    )

    /**
     * Each product is reduced to its ASIN and quantity, so two items give "products" mapped to a
     * list of two small maps. An empty list still logs an empty "products" entry.
     */
    private val responseProperties = if (errorResponse == null) {
        mapOf(
            "products" to products.map {
                mapOf(
                    "asin" to it.asin,
                    "quantity" to it.quantity
                )
            }
        )
    } else {
        emptyMap()
    }

    override val result = if (errorResponse != null) {
        LogEventResult.failure(errorResponse, responseProperties)
    } else {
        LogEventResult.success(responseProperties)
    }
}
