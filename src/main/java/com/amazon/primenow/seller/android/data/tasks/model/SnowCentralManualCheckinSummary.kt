/*
 * Converts a manual check-in payload into the core ManualCheckinSummary, requiring both the
 * parking spot id and the arrival time.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.tasks.model.ManualCheckinSummary
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import java.util.Date

internal data class SnowCentralManualCheckinSummary(
    val parkingSpotId: String? = null,
    val customerArrivalTime: Long? = null
) : Transformable<ManualCheckinSummary> {

    /**
     * A missing spot id is reported before a missing arrival time. Date expects milliseconds, so
     * an arrival time of 90 becomes Date(90000).
     */
    override fun transform(): ManualCheckinSummary {
        val safeParkingSpotId = parkingSpotId ?: throw SnowFillMissingPropertyException("parkingSpotId")
        val safeArrivalTime = customerArrivalTime ?: throw SnowFillMissingPropertyException("customerArrivalTime")

        // Arrival time is given in seconds
        return ManualCheckinSummary(safeParkingSpotId, Date(safeArrivalTime * 1000))
    }
}
