package com.amazon.primenow.seller.android.core.config.version

/**
 * App update state with the required state and version name/url for recommending user to upgrade the app.
 *
 * @property isRequired true if an app update is required
 * @property versionNameUrl the version name and url to recommend
 */
data class AppUpdateState(val isRequired: Boolean, val versionNameUrl: VersionNameUrl)
