/*
 * Sends one-shot scheduling to an inner named daemon Timer and purges that timer's cancelled tasks
 * before each new task is queued.
 */
package com.amazon.primenow.seller.android.core.useractivitymonitor

import java.util.Timer
import java.util.TimerTask

/**
 * Wrapper class for {@param Timer}
 */
class CoreTimer(name: String) : Timer(true) {
    var timer = Timer(name, true)

    override fun schedule(timerTask: TimerTask, pollingTime: Long) {
        timer.purge()
        return timer.schedule(timerTask, pollingTime)
    }
}
