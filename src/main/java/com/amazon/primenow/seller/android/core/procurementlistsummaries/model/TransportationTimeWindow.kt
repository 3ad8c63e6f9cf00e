/*
 * Pairs a TimeWindow with the TransportationTimeWindowType it applies to, as one Serializable
 * value.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

import java.io.Serializable

data class TransportationTimeWindow (
    val timeWindow: TimeWindow,
    val transportationTimeWindowType: TransportationTimeWindowType
) : Serializable
