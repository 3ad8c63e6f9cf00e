/*
 * Watches for a stretch with no user interaction, then shows a confirmation alert on the current
 * authenticated activity that asks the shopper to keep working or sign out. Each interaction
 * cancels the pending CoreTimerTask, starts a new one and records the last-activity time. When the
 * task reports expiry through onExpired, the alert appears unless the work profile is pickup-only.
 * The resume and pause callbacks keep a reference to the foreground activity so the alert has a
 * screen to appear on. The rescue profile has its own expiry period, message and log event, and
 * choosing to continue also marks a rescue shopper unavailable.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import android.app.Application
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.InactiveSessionEvent
import com.amazon.primenow.seller.android.core.logging.events.RescueShopperInactiveEvent
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.profile.WorkProfile
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimer
import com.amazon.primenow.seller.android.core.useractivitymonitor.CoreTimerTask
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimeInterval
import com.amazon.primenow.seller.android.core.useractivitymonitor.TimerListener
import java.util.concurrent.TimeUnit

class UserInactivityLifecycleCallback(
    private val application: Application,
    private val signOutHandler: SignOutHandler,
    private val coreTimer: CoreTimer,
    private val aggregateProvider: TaskAggregateProvider,
    private val shopperAvailabilityInteractor: ShopperAvailabilityInteractable,
    currentShopper: ReadOnlySharedMutable<Shopper?>,
    lastUserActivity: SharedMutable<Long>,
    sessionConfigProvider: SessionConfigProvider,
    shopperAvailability: ReadOnlySharedMutable<ShopperAvailability>,
    shopperStatus: ReadOnlySharedMutable<ShopperStatus>
) : LifecycleCallback, TimerListener {

    private val shopper by currentShopper
    /**
     * Written through the lastUserActivity delegate on every interaction, and read back as the
     * start of the idle interval when the alert is raised.
     */
    private var lastActivity by lastUserActivity

    /**
     * Set only between resume and pause, and null for activities that are not a
     * BaseAuthenticatedActivity; while it is null, any alert is skipped.
     */
    private var activity: BaseAuthenticatedActivity? = null
    private val shopperAvailability by shopperAvailability
    private val shopperStatus by shopperStatus

    private val userInactivityPeriod = TimeInterval(sessionConfigProvider.sessionConfig.shopperInactivityPeriod, TimeUnit.MILLISECONDS)
    private val rescueShopperInactivityPeriod =
        TimeInterval(sessionConfigProvider.sessionConfig.rescueShopperUnavailableStateExpiration, TimeUnit.MILLISECONDS)
    /**
     * Created with this object as the listener, so expiry arrives in onExpired; the period is
     * chosen when the task is created, so a profile change takes effect at the next interaction.
     */
    private var timerTask = CoreTimerTask(this, inactivityPeriod, coreTimer)

    private val isRescueActive: Boolean
        get() = shopperAvailability.workProfile == WorkProfile.RESCUE

    private val isPickupOnlyActive: Boolean
        get() = shopperAvailability.workProfile == WorkProfile.PICKUP_ONLY

    private val hasWebTask: Boolean
        get() = shopperStatus.task is WebContentTask

    /**
     * Evaluated on each read: the rescue profile gets rescueShopperUnavailableStateExpiration and
     * every other profile gets shopperInactivityPeriod.
     */
    private val inactivityPeriod: TimeInterval
        get() = if (isRescueActive) rescueShopperInactivityPeriod else userInactivityPeriod

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity as? BaseAuthenticatedActivity
    }

    override fun onActivityPaused(activity: Activity) {
        this.activity = null
    }

    override fun onAppForegrounded(activity: Activity) {
        this.activity = activity as? BaseAuthenticatedActivity

        // A rescue shopper who returns to the app after already being logged out sees the alert at
        // once, without waiting for the timer.
        if (isRescueActive &&
            shopperAvailability.shopperState == ShopperState.LOGGED_OUT) {

            this.displaySessionInactiveAlert(TimeInterval(lastActivity))
        }
    }

    override fun onUserInteraction() {
        // The old task is cancelled before its reference is replaced, because once the reference
        // is gone it can no longer be cancelled.
        timerTask.cancel()
        timerTask = CoreTimerTask(this, inactivityPeriod, coreTimer)

        lastActivity = System.currentTimeMillis()
    }

    override fun onExpired() {
        // Pickup-only shoppers are never prompted; the lapsed timer stays idle until the next
        // interaction restarts it.
        if (!isPickupOnlyActive ) {
            displaySessionInactiveAlert(TimeInterval(lastActivity))
        }
    }

    /**
     * The parameter is a snapshot of the last-activity time taken when the alert was triggered, so
     * the logged elapsed seconds count from that moment even if the field changes before the user
     * answers.
     */
    private fun displaySessionInactiveAlert(lastActivity: TimeInterval) {
        activity?.runOnUiThread {
            // The first match wins: rescue takes priority over an assigned procurement list, which
            // takes priority over a web task; for example, a non-rescue shopper with both a list
            // and a web task sees the order-assigned message.
            val messageId = when {
                isRescueActive -> {
                    R.string.inactivity_message_for_rescue_mode
                }
                aggregateProvider.getHasProcurementListAssignedToSelf() -> {
                    R.string.inactivity_message_order_assigned
                }
                hasWebTask -> {
                    R.string.inactivity_message_web_task_assigned
                }
                else -> {
                    R.string.inactivity_message
                }
            }

            // The activity may have changed by the time this runs on the UI thread, so read it again.
            this.activity?.let { context ->
                val message = application.getString(messageId, shopper?.shopperName)
                context.presentConfirmationAlert(
                    R.string.inactivity_title,
                    message,
                    R.string.continue_text,
                    R.string.sign_out
                ) { continueShopping ->

                    if (continueShopping) {
                        Logger.log(
                            if (isRescueActive) {
                                RescueShopperInactiveEvent(RescueShopperInactiveEvent.Action.STILL_AVAILABLE)
                            } else {
                                InactiveSessionEvent(
                                    InactiveSessionEvent.Selection.CONTINUE_SHOPPING,
                                    userInactivityPeriod.millisToSeconds(),
                                    lastActivity.compareToCurrentTimeInSeconds()
                                )
                            }
                        )
                        // Only rescue shoppers are updated, and the empty callbacks mean that
                        // neither success nor failure is acted on here.
                        setShopperStateToUnavailableIfNecessary()
                        // Restarts the idle timer and resets the last-activity time, as though the
                        // user had just interacted.
                        onUserInteraction()
                    } else {
                        Logger.log(
                            if (isRescueActive) {
                                RescueShopperInactiveEvent(RescueShopperInactiveEvent.Action.SIGN_OUT)
                            } else {
                                InactiveSessionEvent(
                                    InactiveSessionEvent.Selection.SIGN_OUT,
                                    userInactivityPeriod.millisToSeconds(),
                                    lastActivity.compareToCurrentTimeInSeconds()
                                )
                            }
                        )
                        signOutHandler.signOut(activity)
                    }
                }
            }
        }
    }

    private fun setShopperStateToUnavailableIfNecessary() {
        if (isRescueActive) {
            shopperAvailabilityInteractor.updateShopperAvailability(
                ShopperState.UNAVAILABLE,
                {},
                {}
            )
        }
    }
}
