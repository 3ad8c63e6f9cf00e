/*
 * Pairs a SKU string with an integer quantity in one immutable value.
 */
package com.amazon.primenow.seller.android.data.productsearch.model

data class SnowFillProductAvailabilityRequest(
    private val sku: String,
    private val quantity: Int
)
