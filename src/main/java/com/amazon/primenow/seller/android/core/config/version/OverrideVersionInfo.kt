package com.amazon.primenow.seller.android.core.config.version

/**
 * Version info override configurations.
 * null configured one is allowed and not-null overrides default [VersionInfo].
 */
class OverrideVersionInfo(
    private val blacklist: Array<String>?,
    private val minimumPermittedVersion: String?,
    private val recommendedVersion: String?,
    private val recommendedBetaVersion: String?
) {
    /**
     * Converts to [VersionInfo] with [defaultValue] applied.
     */
    fun convertToVersionInfo(defaultValue: VersionInfo): VersionInfo =
        VersionInfo(
            blacklist ?: defaultValue.blacklist,
            minimumPermittedVersion ?: defaultValue.minimumPermittedVersion,
            recommendedVersion ?: defaultValue.recommendedVersion,
            recommendedBetaVersion ?: defaultValue.recommendedBetaVersion
        )
}
