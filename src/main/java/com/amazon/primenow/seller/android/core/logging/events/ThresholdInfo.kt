/*
 * Groups a threshold's type, limit type and numeric value into one immutable data record.
 */
package com.amazon.primenow.seller.android.core.logging.events

data class ThresholdInfo(
    val type: String,
    val limitType: String,
    val value: Double
)
