/*
 * Detects emulators and automated runs from device build properties and ActivityManager flags,
 * computing each flag once when the companion object loads.
 */
package com.amazon.primenow.seller.android.common.utils

import android.app.ActivityManager
import android.os.Build

class DeviceUtils {

    companion object {

        /**
         * Evaluated a single time at class initialization, so it never changes for the life of the
         * process.
         */
        val isEmulator: Boolean = computeIsEmulator()

        /**
         * True when a monkey stress test is driving the UI or the app runs in a test harness.
         */
        val shouldMock: Boolean = ActivityManager.isUserAMonkey() || ActivityManager.isRunningInTestHarness()

        /**
         * Because && binds tighter than ||, the first group matches only when all of its Google
         * image checks hold. The second group matches on any single check, so a MODEL containing
         * "Emulator" alone gives true.
         */
        private fun computeIsEmulator(): Boolean =
            // Current Google SDK emulator images
            Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER == "Google"
                && Build.PRODUCT.startsWith("sdk_gphone_") && Build.BRAND == "google"
                && Build.MODEL.startsWith("sdk_gphone_") ||
                // Another way to detect Emulator
                ((Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.BOARD == "QC_Reference_Phone"
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.HOST.startsWith("Build")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk" == Build.PRODUCT))
    }

}
