/*
 * Holds a maximum and a minimum, each defaulting to 0.0 when absent, and copies both unchanged
 * into a core Threshold.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.Threshold

class SnowFillThreshold(
    private val maximum: Double = 0.0,
    private val minimum: Double = 0.0
) {
    fun transform(): Threshold {
        return Threshold(
            maximum = this.maximum,
            minimum = this.minimum
        )
    }
}
