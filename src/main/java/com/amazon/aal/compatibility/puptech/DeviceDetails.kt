/*
 * Groups a nullable device ID with scanning method, localization and store configuration.
 */
package com.amazon.aal.compatibility.puptech

data class DeviceDetails(
    val deviceId: String?,
    val scanningMethod: ScannerMethod,
    val localization: Localization,
    val storeConfiguration: StoreConfiguration
)
