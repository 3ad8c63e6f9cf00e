package com.amazon.primenow.seller.android.navigation

import android.app.Activity
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction
import com.amazon.primenow.seller.android.settings.SettingsActivity

/**
 * Delegate mapping the [PhoneNumberNavigationAction] to the phone number settings screen.
 */
class PhoneNumberNavigationActionDelegate(
    private val activity: Activity
) : PhoneNumberNavigationAction {

    /**
     * Opens the phone number settings screen from the activity held for this delegate's lifetime.
     */
    override fun toPhoneNumber() {
        SettingsActivity.startPhoneNumberInstance(activity)
    }

}
