/*
 * Abstracts elapsed-time reads so callers can measure durations in seconds from a start time.
 */
package com.amazon.primenow.seller.android.core.utils

interface Clock {

    fun getElapsedRealTime(): Long

    fun timeElapsedInSeconds(startTime: Long): Int
}
