/*
 * Implements Clock over SystemClock.elapsedRealtime, which counts milliseconds since boot.
 * timeElapsedInSeconds truncates, so 1999 ms elapsed gives 1.
 */
package com.amazon.primenow.seller.android.common.utils

import android.os.SystemClock
import com.amazon.primenow.seller.android.core.utils.Clock

class SystemClockWrapper : Clock {
    override fun getElapsedRealTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    @Suppress("MagicNumber")
    override fun timeElapsedInSeconds(startTime: Long): Int {
        return ((getElapsedRealTime() - startTime) / 1000).toInt()
    }
}
