/*
 * Collects three kinds of events in one listener: new dependency components for a user or a store,
 * app-wide foreground, background and interaction signals, and the activity and fragment lifecycle
 * steps with the same parameters Android passes.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.components.UserComponent

/**
 * Receives the events LifecycleHandler forwards; every method does nothing unless overridden.
 */
interface LifecycleCallback {
    fun onNewUserComponent(userComponent: UserComponent) {}
    fun onNewStoreComponent(storeComponent: StoreComponent) {}
    /**
     * Foregrounding carries the activity that brought the app up; backgrounding has no activity
     * argument.
     */
    fun onAppForegrounded(activity: Activity) {}
    fun onAppBackgrounded() {}
    fun onUserInteraction() {}

    /**
     * Same parameters as Application.ActivityLifecycleCallbacks, so each Android call can be
     * passed straight through.
     */
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    fun onActivityStarted(activity: Activity) {}
    fun onActivityResumed(activity: Activity) {}
    fun onActivityPaused(activity: Activity) {}
    fun onActivityStopped(activity: Activity) {}
    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    fun onActivityDestroyed(activity: Activity) {}

    /**
     * Parameters match FragmentManager.FragmentLifecycleCallbacks, though only some of its steps
     * appear; savedInstanceState is null when the fragment is not being restored.
     */
    fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {}
    fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {}
    fun onFragmentStarted(fm: FragmentManager, f: Fragment) {}
    fun onFragmentResumed(fm: FragmentManager, f: Fragment) {}
    fun onFragmentPaused(fm: FragmentManager, f: Fragment) {}
    fun onFragmentStopped(fm: FragmentManager, f: Fragment) {}
    fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {}
    fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {}
}
