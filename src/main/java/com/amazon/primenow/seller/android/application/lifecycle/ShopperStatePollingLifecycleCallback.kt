/*
 * Polls the shopper's status on a timer and, when the server no longer reports an assigned shopper
 * whom the app last saw as assigned, logs a desync event and shows an alert on the resumed
 * activity. The lifecycle callbacks keep the activity field pointing at the resumed authenticated
 * activity, or null while paused. Each expiry launches the check on the main scope and then
 * replaces the timer task. Accepting the alert replaces the task again and sends the user home.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.core.interactors.ShopperInteractable
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ShopperStatePollingAssignmentDesyncEvent
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimerTask
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimeInterval
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimerListener
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ShopperStatePollingLifecycleCallback(
    private val coreTimer: CoreTimer,
    shopperAvailability: ReadOnlySharedMutable<ShopperAvailability>,
    private val shopperInteractor: ShopperInteractable,
    shopperStatePollingEnabled: ReadOnlySharedMutable<Boolean>,
    private val clock: Clock
) : LifecycleCallback, TimerListener, CoroutineScope by MainScope() {

    /**
     * Null while no activity is resumed, or when the resumed one is not a
     * BaseAuthenticatedActivity; in both cases the alert is skipped.
     */
    private var activity: BaseAuthenticatedActivity? = null
    /**
     * Five minutes, taken from shopperStatePollingPeriodMinutes.
     */
    private val shopperStatePollingPeriod =
        TimeInterval(shopperStatePollingPeriodMinutes.toLong(), TimeUnit.MINUTES)
    /**
     * Both delegated properties read the shared value on every access, so each poll sees the
     * current settings.
     */
    private val pollingEnabled by shopperStatePollingEnabled
    private val shopperAvailability by shopperAvailability

    /**
     * Only resetShopperStatePollingTimer assigns this, with a fresh task.
     */
    var timerTask = CoreTimerTask(this, shopperStatePollingPeriod, coreTimer)

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity as? BaseAuthenticatedActivity
    }

    override fun onActivityPaused(activity: Activity) {
        this.activity = null
    }

    fun resetShopperStatePollingTimer() {
        timerTask.cancel()
        timerTask = CoreTimerTask(this, shopperStatePollingPeriod, coreTimer)
    }

    override fun onExpired() {
        launch {
            // Poll only while polling is enabled and the shopper is assigned.
            if (pollingEnabled && shopperAvailability.shopperState == ShopperState.ASSIGNED) {
                // With elapsed time 12000 ms and the last manual update at 9000 ms, the difference
                // is 3000, which is not above 5000, so there is no alert. At 15000 ms the
                // difference is 6000, and the alert fires if the server state is not ASSIGNED and
                // the previous state was.
                shopperInteractor.getShopperStatus(
                    onSuccess = { shopperStatus ->
                        // Skip the check shortly after a manual availability update.
                        val differenceTime = clock.getElapsedRealTime() - shopperInteractor.lastUpdateAvailabilityTime

                        if (shopperStatus.shopper?.shopperState != ShopperState.ASSIGNED &&
                            shopperInteractor.previousShopperState == ShopperState.ASSIGNED &&
                            differenceTime > manualAvailabilityUpdateBufferMilliseconds.toLong()
                        ) {
                            Logger.log(ShopperStatePollingAssignmentDesyncEvent())
                            displayNoLongerAssignedAlert()
                        }
                    },
                    onError = { /* Errors are ignored */ }
                )
            }
        }
        // Runs right after launch without waiting for the request, so the task is replaced even
        // when the request fails or is still pending.
        resetShopperStatePollingTimer()
    }

    private fun displayNoLongerAssignedAlert() {
        activity?.let {
            it.runOnUiThread {
                // Reread on the UI thread because a pause between posting and running may have
                // cleared the field.
                val activityCopy = activity

                activityCopy?.let { weakActivity ->
                    weakActivity.presentAcknowledgeAlert(
                        R.string.no_longer_assigned_title,
                        R.string.no_longer_assigned_message,
                        android.R.string.ok
                    ) {
                        resetShopperStatePollingTimer()
                        // Here it is the activity captured before the UI-thread hop, not
                        // weakActivity.
                        HomeActivity.startInstance(it)
                        it.finish()
                    }
                }
            }
        }
    }
}
