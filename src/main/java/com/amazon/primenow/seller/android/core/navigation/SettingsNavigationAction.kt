/*
 * Declares the single navigation entry point to the settings screen.
 */
package com.amazon.primenow.seller.android.core.navigation

interface SettingsNavigationAction {

    fun toSettings()
}
