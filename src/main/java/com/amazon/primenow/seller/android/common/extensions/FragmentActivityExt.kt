/*
 * Fragment navigation helpers for activities. They add tagged fragments, replace a container's
 * content with or without a back-stack entry, and show or read the action bar's up button.
 * startFragment first tries to pop back to an entry named after the fragment's class. Only if that
 * pops nothing does it call navigateToFragment. Every transaction helper returns early once the
 * activity is finishing or destroyed.
 */
package com.amazon.primenow.seller.android.common.extensions

import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.common.CrashReporter
import com.amazon.primenow.seller.android.common.Taggable

/**
 * Adds the fragment under its tag unless a fragment with that tag is already present
 */
fun <T> FragmentActivity.addFragment(fragment: T)
        where T : Fragment, T : Taggable {
    if (isFinishing || isDestroyed) return

    if (supportFragmentManager.findFragmentByTag(fragment.tagValue) != null) return

    supportFragmentManager.beginTransaction()
        .add(fragment, fragment.tagValue)
        .commit()
}

fun FragmentActivity.switchFragment(resource: Int, nextFragment: Fragment) {
    if (isFinishing || isDestroyed) return

    supportFragmentManager.beginTransaction()
        .replace(resource, nextFragment, nextFragment.javaClass.simpleName)
        .commit()
}

fun FragmentActivity.switchFragmentAndAddToBackStack(resource: Int, nextFragment: Fragment) {
    if (isFinishing || isDestroyed) return

    supportFragmentManager.beginTransaction()
        .replace(
            resource,
            nextFragment,
            nextFragment.javaClass.simpleName
        )
        .addToBackStack(nextFragment.javaClass.simpleName)
        .commit()
}

val FragmentActivity.backButtonVisible: Boolean
    get() {
        // True only when an AppCompat action bar exists and has the home-as-up flag set. Any
        // missing piece yields false.
        return (this as? AppCompatActivity)?.supportActionBar?.run {
            (displayOptions and ActionBar.DISPLAY_HOME_AS_UP) != 0
        } == true
    }

fun FragmentActivity.toggleBackButton(enable: Boolean) {
    (this as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(enable)
}

fun FragmentActivity.startFragment(
    @IdRes resource: Int,
    fragment: Fragment,
    clearBackStack: Boolean = false,
    forceSwitch: Boolean = false
) {
    if (isFinishing || isDestroyed) return

    try {
        // Flag 0 pops entries above the named one but keeps that entry. It returns false when
        // nothing was popped, for example when no such entry exists.
        if (!supportFragmentManager.popBackStackImmediate(fragment.javaClass.simpleName, 0)) {
            navigateToFragment(clearBackStack, fragment, forceSwitch, resource)
        }
    } catch (exception: IllegalStateException) {
        CrashReporter.log(exception)
        navigateToFragment(clearBackStack, fragment, forceSwitch, resource)
    }
}

private fun FragmentActivity.navigateToFragment(
    shouldClearBackStack: Boolean,
    fragment: Fragment,
    forceSwitch: Boolean,
    resourceId: Int
) {
    if (shouldClearBackStack) {
        currentFocus?.hideKeyboard()
        // This pop is queued rather than run at once, so the tag lookup below still sees current
        // fragments. forceSwitch replaces the fragment even when one with that class-name tag is
        // present.
        supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        if (supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) == null || forceSwitch) {
            switchFragment(resourceId, fragment)
        }
    } else {
        // Uses the class simple name as both tag and back-stack name, which lets startFragment pop
        // back to this entry later.
        switchFragmentAndAddToBackStack(resourceId, fragment)
    }
}
