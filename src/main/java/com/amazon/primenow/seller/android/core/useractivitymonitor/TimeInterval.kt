/*
 * Stores a duration as a value plus a TimeUnit and converts it for timers and comparisons.
 */
package com.amazon.primenow.seller.android.core.useractivitymonitor

import java.util.concurrent.TimeUnit

/**
 * Converts time between different units
 */
class TimeInterval(val value: Long, val unit: TimeUnit = TimeUnit.MILLISECONDS) {
    fun millis(): Long {
        return TimeUnit.MILLISECONDS.convert(value, unit)
    }

    fun millisToSeconds(): Double {
        return millis() / 1000.0
    }

    /**
     * TimeUnit.convert truncates, so 1500 ms gives 1, while millisToSeconds gives 1.5.
     */
    fun seconds(): Long {
        return TimeUnit.SECONDS.convert(value, unit)
    }

    fun compareToInMillis(timeInterval: TimeInterval): Long {
        return millis() - timeInterval.millis()
    }

    /**
     * Treats the value as an epoch timestamp; a positive result is the seconds elapsed since then.
     */
    fun compareToCurrentTimeInSeconds(): Double {
        return TimeInterval(System.currentTimeMillis()).millisToSeconds() - millisToSeconds()
    }
}
