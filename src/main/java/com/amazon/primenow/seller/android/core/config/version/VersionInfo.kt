package com.amazon.primenow.seller.android.core.config.version

/**
 * Version info with default values
 */
open class VersionInfo(
        val blacklist: Array<String>,
        val minimumPermittedVersion: String,
        val recommendedVersion: String,
        val recommendedBetaVersion: String?
)
