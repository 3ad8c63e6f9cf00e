package com.amazon.primenow.seller.android.core.config.version

import com.amazon.primenow.seller.android.core.marketplace.CountryCode

/**
 * Gets and stores app update and version values.
 */
interface AppVersionManager {

    /**
     * Current app update state.
     */
    var appUpdateState: AppUpdateState?

    /**
     * Checks the app version for the given [merchantId] / [countryCode] and passes the update required flag
     * and versionNameUrl to [callback].
     */
    fun checkAppVersion(merchantId: String?, countryCode: CountryCode?, callback: (updateRequired: Boolean, version: VersionNameUrl?) -> Unit)

    /**
     * Passes the recommended versionNameUrls for the given [merchantId] / [countryCode] to [callback].
     */
    fun recommendedVersions(merchantId: String?, countryCode: CountryCode?, callback: (VersionNameUrl?, VersionNameUrl?) -> Unit)
}
