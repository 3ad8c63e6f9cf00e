/*
 * Emits an INFO event comparing a replacement product's updated unit price with its current
 * pricing value. The merchant SKU is added only when the product has one.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.productsearch.model.Product

/**
 * Logs an update of a replacement product's unit price.
 */
internal class UpdateReplacementPriceEvent(product: Product, updatedUnitPrice: Double) : LoggableEvent {
    override val name: String = "UpdateReplacementPrice"
    override val level: LogLevel = LogLevel.INFO
    /**
     * originalUnitPrice falls back to the integer 0 when pricing, price or value is null, so the
     * logged type can be Int instead of Double.
     */
    override val eventProperties: Map<String, Any> =
        mapOf(
            "title" to product.title,
            "asin" to product.asin,
            "updatedUnitPrice" to updatedUnitPrice,
            "originalUnitPrice" to (product.pricing?.price?.value ?: 0)
        ) + (
            product.merchantSku?.let {
                mapOf("merchantSKU" to it)
            } ?: mapOf()
            )
}
