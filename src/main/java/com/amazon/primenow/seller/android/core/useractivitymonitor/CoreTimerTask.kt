package com.amazon.primenow.seller.android.core.useractivitymonitor

import java.util.TimerTask

/**
 * Timer task created to perform some operation after a time duration
 */
class CoreTimerTask(private val listener: TimerListener, duration: TimeInterval, coreTimer: CoreTimer): TimerTask() {
    var cancelled: Boolean = false

    /**
     * Scheduling happens in the constructor, so creating the task starts the countdown.
     */
    init {
        coreTimer.schedule(this, duration.millis())
    }

    /**
     * The cancelled flag records that cancel was called, even if the task had already run.
     */
    override fun cancel(): Boolean {
        cancelled = true
        return super.cancel()
    }

    override fun run() {
        listener.onExpired()
    }
}
