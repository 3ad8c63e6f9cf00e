/*
 * Device details payload: a nullable device id, a ScannerMethod, a WebLocalization and a
 * WebStoreConfiguration.
 */
package com.amazon.primenow.seller.android.core.webview.model

import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod

data class WebDeviceDetails(
    val deviceId: String?,
    val scanningMethod: ScannerMethod,
    val localization: WebLocalization,
    val storeConfiguration: WebStoreConfiguration
): WebAppData
