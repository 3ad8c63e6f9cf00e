/*
 * Helpers for date arithmetic and formatting: shifting a Date by an offset, snapping it to a whole
 * minute, and building a UTC timestamp formatter.
 */
package com.amazon.primenow.seller.android.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * All parts are summed in milliseconds, so negative arguments move the date backward.
 */
fun Date.add(hours: Long = 0, minutes: Long = 0, seconds: Long = 0, millis: Long = 0) =
    Date(
        time + TimeUnit.HOURS.toMillis(hours)
        + TimeUnit.MINUTES.toMillis(minutes)
        + TimeUnit.SECONDS.toMillis(seconds)
        + millis
    )

/**
 * Returns the given date rounded to the nearest minute.
 */
fun Date.roundedToNearestMinute(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val seconds = calendar.get(Calendar.SECOND)
    // At 30 seconds or more the date moves forward, e.g. 12:04:45 gains 15 seconds to become
    // 12:05:00; below 30 it drops back to the start of the minute.
    calendar.add(Calendar.SECOND, if (seconds >= 30) 60 - seconds else -seconds)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

fun iso8601DateFormatter(includeMillis: Boolean = true): SimpleDateFormat {
    val millis = if (includeMillis) {
        ".SSS"
    } else {
        ""
    }
    // The literal 'Z' matches the output only because the zone is set to UTC on the next line.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss${millis}'Z'", Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf
}
