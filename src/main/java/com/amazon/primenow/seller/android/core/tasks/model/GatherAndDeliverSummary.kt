/*
 * Holds the order, store, customer and pickup details carried by a GatherAndDeliverTask; check-in
 * times, parking spot fields and url may be null, but status is required.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import java.util.Date

data class GatherAndDeliverSummary(
    val reservationId: String,
    val orderId: String,
    val storeId: String,
    val customerId: String,
    val customerName: String,
    val checkinTime: Date?,
    val preArrivalCheckinTime: Date?,
    val parkingSpotId: String?,
    val parkingSpotType: PickupSpotType?,
    val status: GatherAndDeliverStatus,
    val url: String?
)
