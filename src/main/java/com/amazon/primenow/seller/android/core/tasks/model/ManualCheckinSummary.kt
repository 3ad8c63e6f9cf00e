/*
 * Holds a manual check-in's parking spot and customer arrival time, both non-null.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import java.util.Date

data class ManualCheckinSummary(
    val parkingSpotId: String,
    val customerArrivalTime: Date
)
