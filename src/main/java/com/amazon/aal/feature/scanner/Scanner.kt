/*
 * Marker interface whose companion compares Build.MANUFACTURER exactly against two vendor names.
 */
package com.amazon.aal.feature.scanner

import android.os.Build

interface Scanner {

    companion object {
        fun isIntegrated(): Boolean =
            Build.MANUFACTURER == "Zebra Technologies" || Build.MANUFACTURER == "Honeywell"
    }
}
