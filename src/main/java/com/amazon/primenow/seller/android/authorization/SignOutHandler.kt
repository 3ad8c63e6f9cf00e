/*
 * Runs sign-out by gathering callbacks from the store, user and app components, then calling them
 * on a background thread in descending priority order. Each priority group is awaited by polling
 * its continuations, under one 30-second deadline shared by all groups. Once every group has
 * finished or the deadline has passed, the main thread sends a local USER_LOGGED_OUT broadcast,
 * clears the stored physical store id and runs an optional completion hook. With a live activity,
 * that hook dismisses any progress dialog, opens the login screen and finishes the activity.
 */
package com.amazon.primenow.seller.android.authorization

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.utils.IntentFilters
import com.amazon.primenow.seller.android.core.authorization.BaseSignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.common.MainThreadExecutor
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.login.LoginActivity
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class SignOutHandler(
    private val application: MainApplication,
    private val mainThreadExecutor: MainThreadExecutor,
    private val persistentStorage: PersistentStorage
) {
    // Maximum time allocated to handle all the sign out callbacks.
    private val continuationTimeout = TimeUnit.SECONDS.toMillis(30)

    fun signOut(activity: Activity? = null, forceLogout: Boolean = false) {
        // The store and user components can be null, and then they add no callbacks. The set union
        // also merges callbacks that are equal.
        val storeCallbacks = application.storeComponent?.signOutCallbacks() ?: emptySet()
        val userCallbacks = application.userComponent?.signOutCallbacks() ?: emptySet()
        val appCallbacks = application.appComponent.signOutCallbacks()
        val callbacks = storeCallbacks + userCallbacks + appCallbacks

        if (activity != null) {
            signOutFromActivity(callbacks, activity, forceLogout)
        } else {
            signOut(callbacks, forceLogout)
        }
    }

    private fun signOutFromActivity(
        callbacks: Set<BaseSignOutCallback>,
        activity: Activity,
        forceLogout: Boolean
    ) {
        // For an activity that is finishing or destroyed, nothing runs at all: no callbacks, no
        // broadcast, and the store id is not cleared.
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (activity is BaseAuthenticatedActivity) {
                activity.showProgressDialog()
            }

            signOut(callbacks, forceLogout) {
                if (activity is BaseAuthenticatedActivity) {
                    activity.dismissProgressDialog()
                }
                LoginActivity.startInstance(activity, null)
                activity.finish()
            }
        }
    }

    private fun signOut(
        callbacks: Set<BaseSignOutCallback>,
        forceLogout: Boolean,
        onComplete: () -> Unit = {}
    ) {
        thread {
            // The deadline is measured once, for all groups. If a high-priority group uses up all
            // 30 seconds, the later groups are still started but are not waited on.
            val endTime = SystemClock.elapsedRealtime() + continuationTimeout
            val continuations = mutableListOf<SignOutContinuationStep>()

            // Groups callbacks by priority. For example, callbacks with priorities 5, 10 and 5
            // give the groups 10 → [one] and 5 → [two].
            val callbackMap = mutableMapOf<Int, MutableList<BaseSignOutCallback>>()
            callbacks.forEach { callback ->
                val priorityList = callbackMap.getOrPut(callback.priority, { mutableListOf() })
                priorityList.add(callback)
            }

            // Without a store component, force a logout.
            val hasStore = application.storeComponent != null
            // The highest priority runs first. Each callback gets its own continuation, which it
            // must signal for the wait below to end before the deadline.
            callbackMap.keys.sortedDescending().forEach { priority ->
                callbackMap[priority]?.forEach { callback ->
                    val continuation = SignOutContinuationStep()
                    continuations.add(continuation)
                    // Callbacks of the same priority are started one after another on this thread.
                    callback.onSignOut(continuation, forceLogout || !hasStore)
                }

                // Wait for the current processed callbacks to finish before moving onto the next
                // callbacks based on priority.
                var remaining = continuations.firstOrNull { continuation -> !continuation.isDone }
                while (remaining != null && SystemClock.elapsedRealtime() < endTime) {
                    // Continue waiting every 100ms, until done or timeout.
                    Thread.sleep(100)
                    remaining = continuations.firstOrNull { continuation -> !continuation.isDone }
                }
                // Clearing the list makes the next group wait only on its own continuations.
                continuations.clear()
            }

            // The broadcast, the store-id clear and onComplete run in this order on the main
            // thread, so the login screen opens only after the store id is cleared.
            mainThreadExecutor.execute {
                val intent = Intent().setAction(IntentFilters.USER_LOGGED_OUT)
                LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
                persistentStorage.clearPhysicalStoreId()
                onComplete()
            }
        }
    }

    class SignOutContinuationStep : SignOutContinuation {
        /**
         * Volatile because a callback may signal from any thread, while the sign-out thread polls
         * this flag.
         */
        @Volatile
        var isDone = false

        override fun signOutContinue() {
            isDone = true
        }
    }
}
