/*
 * Extends SnowTimer so its timeout and start time survive restarts: the constructor reloads both
 * from shared preferences under keys derived from the name, and each setTimeout writes them back.
 */
package com.amazon.primenow.seller.android.utils.timer

import android.content.SharedPreferences
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import java.util.concurrent.TimeUnit

/**
 * Child of [SnowTimer] that persists its state into [sharedPrefs] on [setTimeout]
 */
class PersistedSnowTimer(
    name: String,
    private val sharedPrefs: SharedPreferences,
) : SnowTimer() {

    private val timeoutKey = "timeout_$name"
    private val startKey = "current_$name"

    /**
     * Stored values are in milliseconds, so the unit is fixed before reading; absent keys give 0.
     */
    init {
        timeUnit = TimeUnit.MILLISECONDS
        timeout = sharedPrefs.getLong(timeoutKey, 0)
        startTime = sharedPrefs.getLong(startKey, 0)
    }

    override fun setTimeout(timeout: Long, timeUnit: TimeUnit) {
        // startTime is read after this call, so any value the super call sets is the one saved.
        super.setTimeout(timeout, timeUnit)
        sharedPrefs.edit()
            .putLong(timeoutKey, TimeUnit.MILLISECONDS.convert(timeout, timeUnit))
            .putLong(startKey, startTime)
            .apply()
    }
}
