/*
 * Holds one fulfilled item's quantity, optional prices and weight, and unit of measure.
 */
package com.amazon.primenow.seller.android.core.logging.events

data class FulfillmentItemInfo (
    val fulfilledItem: String,
    val quantity: Int,
    val unitPrice: Double?,
    val totalPrice: Double?,
    val weight: Double?,
    val unitOfMeasure: String
)
