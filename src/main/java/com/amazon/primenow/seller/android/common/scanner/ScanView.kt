package com.amazon.primenow.seller.android.common.scanner

/**
 * These are file-private, so only code in ScanView.kt can read them.
 */
private const val aggregationDelay =
    250L // 250ms aggregation delay
private const val animationDuration = 1000L // 1000ms animation duration
private const val scanDelay = 1500L // 1500ms delay
private const val vibrationDuration = 250L // 250ms duration
private const val cameraPermissionRequestCode = 111
