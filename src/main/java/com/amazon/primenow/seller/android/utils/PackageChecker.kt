/*
 * Reports whether an app package is both present and enabled, using the given PackageManager; a
 * null manager or an unknown package yields false.
 */
package com.amazon.primenow.seller.android.utils

import android.content.pm.PackageManager
import com.amazon.primenow.seller.android.core.logging.Logger

class PackageChecker {
    companion object {
        fun checkInstalled(packageName: String, packageManager: PackageManager?): Boolean {
            var installed = false
            // With no manager the lookup is skipped and the result stays false.
            if (packageManager != null) {
                try {
                    val packageInfo =
                        packageManager.getApplicationInfo(packageName, 0)
                    if (packageInfo != null) {
                        // An installed but disabled app counts as not installed.
                        installed = packageInfo.enabled
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // NameNotFoundException is the normal sign of an absent package, so it is
                    // logged at info level and false is returned.
                    Logger.info("$packageName is not installed")
                }
            }
            return installed
        }

        fun checkIsRabbitAppInstalled(packageManager: PackageManager?): Boolean =
            checkInstalled("com.amazon.rabbit", packageManager)
    }
}
