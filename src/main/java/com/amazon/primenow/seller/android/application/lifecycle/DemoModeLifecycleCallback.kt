/*
 * Sets the demo banner on each activity resume and each fragment resume from the shopper
 * availability's demo-mode flag.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.common.extensions.setDemoMode
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import kotlin.properties.ReadOnlyProperty

class DemoModeLifecycleCallback(
    shopperAvailability: ReadOnlyProperty<Any, ShopperAvailability>
) : LifecycleCallback {

    /**
     * This is a delegated property, so each read goes through the supplied ReadOnlyProperty and
     * sees its current value.
     */
    private val shopperAvailability by shopperAvailability

    override fun onActivityResumed(activity: Activity) {
        showOrHideDemoBanner(activity)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // A fragment that has no activity attached is skipped.
        f.activity?.let{
            showOrHideDemoBanner(it)
        }
    }

    private fun showOrHideDemoBanner(activity: Activity){
        activity.setDemoMode(shopperAvailability.isDemoModeEnabled)
    }
}
