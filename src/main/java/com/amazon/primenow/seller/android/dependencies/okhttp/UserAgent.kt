/*
 * Builds a User-Agent from the app version, SDK level and device model.
 */
package com.amazon.primenow.seller.android.dependencies.okhttp

import android.os.Build

fun getUserAgent(): String =
    "PrimeNowSeller/9.12.0-210035 Android/${Build.VERSION.SDK_INT} (${Build.MODEL})"
