/*
 * Logs at WARN level a replacement item's invalid pricing, grouping raw and rounded prices and the
 * quantity into nested maps beside the item identifiers and the acceptance flag.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure

class InvalidReplacementPricingEvent(
    originalItemAsin: String,
    replacementItemUniqueId: String,
    unitPrice: Double,
    totalPrice: Double,
    quantity: Double,
    unitOfMeasure: UnitOfMeasure,
    roundedUnitPrice: Double,
    roundedTotalPrice: Double,
    roundedPriceAccepted: Boolean
) : LoggableEvent {

    override val name = "InvalidReplacementPricing"
    override val level = LogLevel.WARN

    /**
     * The unit of measure is logged by its enum name.
     */
    private val quantityProperties = mapOf(
        "amount" to quantity,
        "unitOfMeasure" to unitOfMeasure.name
    )

    /**
     * Raw and rounded values sit side by side, so the change rounding made is visible in one
     * record.
     */
    private val replacementPriceProperties = mapOf(
        "unitPrice" to unitPrice,
        "totalPrice" to totalPrice,
        "roundedUnitPrice" to roundedUnitPrice,
        "roundedTotalPrice" to roundedTotalPrice
    )

    override val eventProperties = mapOf(
        "asin" to originalItemAsin,
        "replacementItemUniqueID" to replacementItemUniqueId,
        "replacementPrice" to replacementPriceProperties,
        "replacementQuantity" to quantityProperties,
        "roundedPriceAccepted" to roundedPriceAccepted
    )
}
