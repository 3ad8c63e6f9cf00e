/*
 * Receives Android activity, fragment and memory-trim events, plus user component, store component
 * and user-interaction notices, and passes each one to every LifecycleCallback gathered from the
 * app component and, when present, the store component. One flag tracks whether the app is in the
 * foreground. The first resume after the app was in the background fires onAppForegrounded, and a
 * trim at or above the UI-hidden level while in the foreground fires onAppBackgrounded. The
 * callback set is rebuilt for each event, so a store component assigned later is picked up at the
 * next event.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.components.UserComponent

class LifecycleHandler(
    private val application: MainApplication
) : FragmentManager.FragmentLifecycleCallbacks(),
    Application.ActivityLifecycleCallbacks,
    ComponentCallbacks2 {

    /**
     * This getter builds the set afresh on each access. Set union means a callback present in both
     * sources is called only once, and the app component's callbacks come first.
     */
    private val callbackSet get() =
        application.appComponent.lifecycleCallbacks() +
            (application.storeComponent?.lifecycleCallbacks() ?: emptySet())

    /**
     * It starts true, so the first resume after launch counts as coming to the foreground.
     */
    private var appInBackground = true

    fun onNewUserComponent(userComponent: UserComponent) {
        callbackSet.forEach { it.onNewUserComponent(userComponent) }
    }

    /**
     * The callbacks are taken from application.storeComponent at call time, not from the argument.
     */
    fun onNewStoreComponent(storeComponent: StoreComponent) {
        callbackSet.forEach { it.onNewStoreComponent(storeComponent) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Required ComponentCallbacks2 but unused at this time
    }

    override fun onLowMemory() {
        // Required ComponentCallbacks2 but unused at this time
    }

    override fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN is 20. For example, a 20 while in the foreground sets the flag and
        // notifies each callback once, and a later 40 does nothing because the flag is already
        // true.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && !appInBackground) {
            appInBackground = true
            callbackSet.forEach { it.onAppBackgrounded() }
        }
    }

    fun onUserInteraction() {
        callbackSet.forEach { it.onUserInteraction() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbackSet.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbackSet.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        // For example, on switching between two activities the flag is already false, so only
        // onActivityResumed runs. After the app was backgrounded, onAppForegrounded runs first and
        // then onActivityResumed.
        if (appInBackground) {
            appInBackground = false
            callbackSet.forEach { it.onAppForegrounded(activity) }
        }
        callbackSet.forEach { it.onActivityResumed(activity) }
    }

    /**
     * Pausing does not change the flag. Only onTrimMemory marks the app as in the background.
     */
    override fun onActivityPaused(activity: Activity) {
        callbackSet.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbackSet.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbackSet.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbackSet.forEach { it.onActivityDestroyed(activity) }
    }

    /**
     * Fragment events are passed on unchanged. Only fragment managers that register this handler
     * deliver them.
     */
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        callbackSet.forEach { it.onFragmentCreated(fm, f, savedInstanceState) }
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        callbackSet.forEach { it.onFragmentViewCreated(fm, f, v, savedInstanceState) }
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        callbackSet.forEach { it.onFragmentStarted(fm, f) }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        callbackSet.forEach { it.onFragmentResumed(fm, f) }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        callbackSet.forEach { it.onFragmentPaused(fm, f) }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        callbackSet.forEach { it.onFragmentStopped(fm, f) }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        callbackSet.forEach { it.onFragmentViewDestroyed(fm, f) }
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        callbackSet.forEach { it.onFragmentDestroyed(fm, f) }
    }
}
