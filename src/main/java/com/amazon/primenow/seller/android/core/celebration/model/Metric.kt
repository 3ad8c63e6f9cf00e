/*
 * Reward metric with a type label, formatting style and numeric value.
 */
package com.amazon.primenow.seller.android.core.celebration.model

data class Metric(val type: String, val format: Format, val value: Double) {
    /**
     * Tells how the value should be rendered.
     */
    enum class Format {
        ABSOLUTE,
        PERCENTAGE,
        DECIMAL,
    }
}
