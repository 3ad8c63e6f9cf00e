/*
 * Converts a seconds timestamp to a Date; e.g. 1.5 becomes 1500 milliseconds.
 */
@file:JvmName("SnowFillTimeWindowKt")

package com.amazon.primenow.seller.android.data.procurementlistsummaries.model

import java.util.Date
import java.util.concurrent.TimeUnit

fun Double.snowFillDate(): Date {
    return Date(this.times(TimeUnit.SECONDS.toMillis(1)).toLong())
}
