/*
 * Hosts one of three settings screens, chosen by the SettingsTask extra that the companion
 * starters put in the intent. onCreate drops saved fragment state and takes the user component
 * from the application, finishing if there is none. It then hides the back button and calls
 * startFragment, which maps the task to a fragment and shows it, or falls back to the home screen.
 * The component field is assigned before any fragment is added.
 */
package com.amazon.primenow.seller.android.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.backButtonVisible
import com.amazon.primenow.seller.android.common.extensions.switchFragment
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.UserComponent
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.phonenumberverification.UpdatePhoneNumberFragment
import com.amazon.primenow.seller.android.profile.SelectWorkProfileFragment
import com.amazon.primenow.seller.android.settings.SettingsTask.PHONE_NUMBER
import com.amazon.primenow.seller.android.settings.SettingsTask.SETTINGS
import com.amazon.primenow.seller.android.settings.SettingsTask.WORK_PROFILE

class SettingsActivity : BaseAuthenticatedActivity(), SettingsContract, ComponentProvider<UserComponent> {

    companion object {
        const val settingsTaskKey = "SettingsTask"
        const val shopperNameKey = "ShopperName"

        fun startSettingsInstance(context: Context) {
            context.startActivity(intent(context).apply {
                putExtra(settingsTaskKey, SETTINGS)
            })
        }

        fun startPhoneNumberInstance(context: Context) {
            context.startActivity(intent(context).apply {
                putExtra(settingsTaskKey, PHONE_NUMBER)
            })
        }

        fun startWorkProfileInstance(context: Context) {
            context.startActivity(intent(context).apply {
                putExtra(settingsTaskKey, WORK_PROFILE)
            })
        }

        /**
         * CLEAR_TOP means that if a SettingsActivity already exists in the task, the activities
         * above it are removed rather than a second copy being stacked.
         */
        private fun intent(context: Context): Intent = Intent(context, SettingsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    override lateinit var component: UserComponent
    /**
     * Read once, on first use. A missing or non-SettingsTask extra falls back to SETTINGS.
     */
    private val settingsTask: SettingsTask by lazy {
        intent.getSerializableExtra(settingsTaskKey) as? SettingsTask ?: SETTINGS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Removing the support fragment state stops super.onCreate from restoring old fragments,
        // so startFragment always adds a fresh one.
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity)

        // If the application is not MainApplication or has no user component, the activity
        // finishes and returns before any fragment starts, leaving component unassigned.
        component = (application as? MainApplication)?.userComponent ?: run {
            finish()
            return
        }
        toggleBackButton(false)
        startFragment()
    }

    private fun startFragment() {
        // SETTINGS gives null when the store component is missing. That null reaches the elvis
        // operator, which then calls goHome.
        when (settingsTask) {
            WORK_PROFILE -> SelectWorkProfileFragment()
            PHONE_NUMBER -> UpdatePhoneNumberFragment()
            SETTINGS -> (application as MainApplication).storeComponent?.let { SettingsFragment() }
        }?.let { fragment ->
            switchFragment(R.id.fragment_container, fragment)
        } ?: goHome()
    }

    private fun goHome() {
        HomeActivity.startInstance(this)
        finish()
    }

    /**
     * While backButtonVisible is false, a back press signs the user out instead of doing the
     * default back navigation.
     */
    override fun onBackPressed() {
        if (backButtonVisible) {
            super.onBackPressed()
        } else {
            injections.signOutHandler.signOut(this)
        }
    }
}
