/*
 * Logs an info-level "AppUpdateInstallNow" event recording whether the install is required, the
 * target version, its download URL, and whether this is the first time for that version.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class AppUpdateInstallNowEvent(
    private val requiredInstall: Boolean,
    private val versionToInstall: String,
    private val downloadUrl: String,
    private val firstTimeForThisVersion: Boolean
) : LoggableEvent {
    override val name = "AppUpdateInstallNow"
    override val level = LogLevel.INFO
    /**
     * The logged keys differ from the constructor names. For example, requiredInstall is logged as
     * "required" and downloadUrl as "url".
     */
    override val eventProperties = mapOf(
        "required" to requiredInstall,
        "version" to versionToInstall,
        "url" to downloadUrl,
        "firstTimeForThisVersion" to firstTimeForThisVersion
    )
}
