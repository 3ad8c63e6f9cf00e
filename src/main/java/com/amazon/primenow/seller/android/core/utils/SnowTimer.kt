package com.amazon.primenow.seller.android.core.utils

import java.util.concurrent.TimeUnit

/**
 * We will track how much time passes from initialization to expire
 */
open class SnowTimer {
    // time to delay from startTime and check
    protected var timeout: Long = 0

    // time unit
    protected var timeUnit = TimeUnit.MILLISECONDS

    // time when it was started
    protected var startTime: Long = System.currentTimeMillis()

    /**
     * call this method to "start" a timer.
     */
    open fun setTimeout(timeout: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
        this.timeUnit = timeUnit
        this.timeout = timeout
        // Restarts the countdown from now, discarding any earlier start.
        startTime = System.currentTimeMillis()
    }

    /**
     * to see if it has expired or not.
     */
    val isExpired: Boolean
        get() = TimeUnit.MILLISECONDS.convert(timeout, timeUnit) <= System.currentTimeMillis() - startTime

    /**
     * clear the timer in case we have a reason to kill it before it expires.
     */
    fun clear() {
        // A cleared timer has timeout -1, so isExpired then always reads true.
        startTime = -1
        timeout = startTime
    }
}
