/*
 * Holds an item's requested values: its unit price, quantity, unit of measure and optional minimum
 * and maximum weights.
 */
package com.amazon.primenow.seller.android.core.logging.events

data class OriginalItemInfo(
    val asin: String,
    val unitPrice: Double,
    val requestedQuantity: Int,
    val requestedMaxWeight: Double?,
    val requestedMinWeight: Double?,
    val unitOfMeasure: String
)
