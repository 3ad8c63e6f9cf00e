/*
 * Holds one time range as a pair of start and end Dates.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

import java.io.Serializable
import java.util.Date

data class TimeWindow (
    val timeWindowStart: Date,
    val timeWindowEnd: Date
) : Serializable
