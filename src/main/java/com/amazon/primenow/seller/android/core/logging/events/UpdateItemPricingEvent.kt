/*
 * Logs at INFO a change to an item's total price, recording the procurement, old and new totals.
 * The price source comes from whether the new total equals the scanned total. The scanned total is
 * added only when it is present, and toString renders the same fields one per line.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

internal class UpdateItemPricingEvent(
    val asin: String,
    private val procurementTotalPrice: Double,
    private val oldTotalPrice: Double,
    private val newTotalPrice: Double,
    private val scannedTotalPrice: Double?,
) : LoggableEvent {
    override val name: String = "UpdateItemPricing"

    override val level: LogLevel = LogLevel.INFO

    override val eventProperties: Map<String, Any> = mapOf(
        "asin" to asin,
        "procurementTotalPrice" to procurementTotalPrice,
        "oldTotalPrice" to oldTotalPrice,
        "newTotalPrice" to newTotalPrice,
        "priceSource" to getPriceSource().name
    ) + (scannedTotalPrice?.let { mapOf("scannedTotalPrice" to scannedTotalPrice) } ?: mapOf())

    private fun getPriceSource(): PricingUpdateSource {
        // A null scanned price never equals the new total, so it yields MANUAL_INPUT; for example,
        // new 4.99 with scanned 4.99 gives SCANNED, while new 4.99 with scanned 5.00 gives
        // MANUAL_INPUT.
        if (newTotalPrice  == scannedTotalPrice) {
            return  PricingUpdateSource.SCANNED
        }
        return PricingUpdateSource.MANUAL_INPUT
    }

    override fun toString(): String {
        val pricePlusScannedPrice = buildString {
            appendLine("UpdateItemPricing(")
            appendLine("asin: $asin")
            appendLine("procurementTotalPrice: $procurementTotalPrice")
            appendLine("oldTotalPrice: $oldTotalPrice")
            appendLine("newTotalPrice: $newTotalPrice")
            appendLine("priceSource: ${getPriceSource().name}")
            // When a scanned price exists, the closing parenthesis goes on its own line after it;
            // otherwise the parenthesis follows the priceSource line directly.
            append(scannedTotalPrice?.let { "scannedTotalPrice: $it\n)" } ?: ")")
        }
        return "$pricePlusScannedPrice"
    }
}
