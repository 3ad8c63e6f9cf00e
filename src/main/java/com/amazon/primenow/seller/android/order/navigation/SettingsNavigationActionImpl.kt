/*
 * Opens the Android system app-details settings screen for this app, naming it with a package URI
 * built from the activity's own package name and starting it from ProcurementListActivity.
 */
package com.amazon.primenow.seller.android.order.navigation

import android.content.Intent
import android.net.Uri
import com.amazon.primenow.seller.android.core.navigation.SettingsNavigationAction
import com.amazon.primenow.seller.android.order.ProcurementListActivity

internal class SettingsNavigationActionImpl(private val activity: ProcurementListActivity) : SettingsNavigationAction {
    override fun toSettings() {
        activity.startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
