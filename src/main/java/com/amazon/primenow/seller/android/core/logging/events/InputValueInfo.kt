/*
 * Holds an input's type label and numeric value for threshold logging.
 */
package com.amazon.primenow.seller.android.core.logging.events

data class InputValueInfo(
    val type: String,
    val value: Double
)
