package com.amazon.primenow.seller.android.core.config.version

/**
 * A version's display name and the url its apk is downloaded from.
 */
data class VersionNameUrl(val name: String, val url: String)
