/*
 * Callback that CoreTimerTask's run method invokes once its scheduled delay elapses.
 */
package com.amazon.primenow.seller.android.core.useractivitymonitor

interface TimerListener {
    fun onExpired()
}
