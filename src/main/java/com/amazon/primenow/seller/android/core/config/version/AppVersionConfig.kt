/*
 * Holds the remotely refreshed version rules: the inherited VersionInfo fields are the defaults,
 * and the merchant and country maps hold OverrideVersionInfo entries whose non-null fields replace
 * those defaults.
 */
package com.amazon.primenow.seller.android.core.config.version

import com.amazon.primenow.seller.android.core.config.RemoteConfigRefreshable

class AppVersionConfig(
        override val refreshIntervalSeconds: Long,
        val apkURLFormat: String,
        blacklist: Array<String>,
        minimumPermittedVersion: String,
        recommendedVersion: String,
        recommendedBetaVersion: String?,
        private val merchantIDOverrides: Map<String, OverrideVersionInfo>?,
        private val merchantIdOverrides: Map<String, OverrideVersionInfo>?,
        val countryOverrides: Map<String, OverrideVersionInfo>
) : RemoteConfigRefreshable, VersionInfo(blacklist, minimumPermittedVersion, recommendedVersion, recommendedBetaVersion) {

    /**
     * Merges both merchant maps, treating a null one as empty. On a duplicate merchant key, the
     * merchantIdOverrides entry wins because the right side of + takes precedence. A new map is
     * built on every read.
     */
    val merchantOverrides: Map<String, OverrideVersionInfo>
    get()= (merchantIDOverrides ?: mapOf()) + (merchantIdOverrides ?: mapOf())

}
