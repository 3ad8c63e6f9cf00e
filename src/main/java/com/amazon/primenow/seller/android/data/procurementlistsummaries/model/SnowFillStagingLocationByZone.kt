/*
 * Maps a zone and staging location from the network into the core StagingLocationByZone. It drops
 * a staging location that fails isValidStagingLocation, and returns null when nothing usable is
 * left.
 */
package com.amazon.primenow.seller.android.data.procurementlistsummaries.model

import com.amazon.primenow.seller.android.core.procurementlist.model.StagingLocationByZone
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlist.model.isValidStagingLocation

data class SnowFillStagingLocationByZone(
    val zone: String? = null,
    val stagingLocation: String? = null
) : Transformable<StagingLocationByZone?> {

    override fun transform(): StagingLocationByZone? {
        // A staging location that is present but invalid is treated as absent.
        val stagingLocationToUse = stagingLocation?.takeIf { it.isValidStagingLocation() }

        // Null comes back only when both values are null or empty; e.g. zone "A" with an invalid
        // location still yields StagingLocationByZone("A", null).
        if (zone.isNullOrEmpty() && stagingLocationToUse.isNullOrEmpty()) {
            return null
        }

        return StagingLocationByZone(zone, stagingLocationToUse)
    }
}
