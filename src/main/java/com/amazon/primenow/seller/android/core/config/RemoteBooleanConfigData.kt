/*
 * Stored shape of a remote boolean flag: a default, a refresh interval, country overrides,
 * merchant overrides under two key spellings, a per-platform minimum version and a locally forced
 * value.
 */
package com.amazon.primenow.seller.android.core.config

import java.io.Serializable

data class RemoteBooleanConfigData(
    override val refreshIntervalSeconds: Long,
    val enabled: Boolean,
    val countryOverrides: Map<String, Boolean>,
    private val merchantIDOverrides: Map<String, Boolean>?,
    private val merchantIdOverrides: Map<String, Boolean>?,
    private val minimumPermittedVersion: Map<String, String>?,
    val overrideValue: Boolean? = null,
) : Serializable, RemoteConfigRefreshable {
    /**
     * On a merchant key present in both maps, the merchantIdOverrides entry wins, because map plus
     * keeps the right side.
     */
    val merchantOverrides: Map<String, Boolean>
        get() =
            (merchantIDOverrides ?: emptyMap()) + (merchantIdOverrides ?: emptyMap())
    val minimumAppVersion: String?
        get() = minimumPermittedVersion?.get("Android")
}
