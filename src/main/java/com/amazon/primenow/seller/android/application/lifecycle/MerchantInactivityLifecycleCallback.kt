/*
 * Decides when the shopper must be set up again after a stretch without user interaction. A
 * CoreTimerTask is recreated on each interaction, and its expiry sets the shouldSetupShopper flag.
 * onActivityResumed also compares the stored last activity time with the period, so a lapse is
 * caught on resume too. Both values are read and written through SharedMutable delegates.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimerTask
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimeInterval
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimerListener

class MerchantInactivityLifecycleCallback(
    private val coreTimer: CoreTimer,
    shouldSetupShopperProperty: SharedMutable<Boolean>,
    lastUserActivityProperty: SharedMutable<Long>,
    private val merchantInactivityPeriod: TimeInterval
) : TimerListener, LifecycleCallback {

    private var shouldSetupShopper by shouldSetupShopperProperty
    private var lastUserActivity by lastUserActivityProperty
    private var timerTask: CoreTimerTask = CoreTimerTask(this, merchantInactivityPeriod, coreTimer)

    override fun onExpired() {
        shouldSetupShopper = true
    }

    override fun onUserInteraction() {
        // Cancels the old task before replacing it, so it can't call onExpired after the period
        // has been reset.
        timerTask.cancel()
        timerTask = CoreTimerTask(this, merchantInactivityPeriod, coreTimer)
        lastUserActivity = System.currentTimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        if (merchantInactivityExpired) {
            // This class only ever sets the flag to true.
            shouldSetupShopper = true
        }
    }

    private val merchantInactivityExpired: Boolean
        get() = timeSinceLastUserActivity.compareToInMillis(merchantInactivityPeriod) > 0

    private val timeSinceLastUserActivity: TimeInterval
        get() = TimeInterval(System.currentTimeMillis() - lastUserActivity)
}
