package com.amazon.primenow.seller.android.data.procurementlistsummaries.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TimeWindow

/**
 * Represents a range of [Date]-intervals
 *
 * The timestamps provided by endpoints are in seconds but Date objects are in milliseconds. Additional
 * mapping is necessary
 *
 */
class SnowFillTimeWindow(
    private val timeWindowStart: Double = 0.0,
    private val timeWindowEnd: Double = 0.0
) {

    /**
     * Both bounds default to 0.0 seconds, so a missing bound becomes Date(0) rather than an error.
     */
    fun transform(): TimeWindow {
        return TimeWindow(timeWindowStart.snowFillDate(), timeWindowEnd.snowFillDate())
    }
}
