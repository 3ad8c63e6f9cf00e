/*
 * Works out, from a remotely fetched version config, which app version a user should be pointed to
 * and whether the running build must be updated. Each public call launches a coroutine, refreshes
 * the config under a mutex, then reads the stored config. The merchant override is used first,
 * then the country override, then the base values. Results and fallbacks reach the caller's
 * callback through mainThreadExecutor. checkAppVersion also keeps its latest update decision in
 * appUpdateState.
 */
package com.amazon.primenow.seller.android.core.config.version

import com.amazon.primenow.seller.android.core.common.MainThreadExecutor
import com.amazon.primenow.seller.android.core.config.RemoteConfig
import com.amazon.primenow.seller.android.core.config.RemoteConfigManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Extends RemoteConfig, which supplies refresh, storage and log. Delegating CoroutineScope to
 * MainScope means launched work starts on the main dispatcher.
 */
class AppVersionManagerImpl constructor(
    private val mainThreadExecutor: MainThreadExecutor,
    private val currentVersion: AppVersion,
    betaUserEnabled: SharedMutable<Boolean>,
    jsonHandler: JsonHandler,
    timer: SnowTimer,
    manager: RemoteConfigManager,
    storage: ReadWriteProperty<Any?, AppVersionConfig?>,
    appVersionConfigType: AppVersionConfigType = AppVersionConfigType()
) : RemoteConfig<AppVersionConfig, VersionInfo>(
    manager = manager,
    remoteConfigType = appVersionConfigType,
    storage = storage,
    timer = timer,
    jsonHandler = jsonHandler
), AppVersionManager,
    CoroutineScope by MainScope() {

    /**
     * Delegated property, so each read goes through the SharedMutable and sees the beta setting
     * current at check time.
     */
    private val betaUserEnabled: Boolean by betaUserEnabled

    /**
     * Assigned only in checkAppVersion when an update is required or offered; the up-to-date and
     * failure paths leave the previous value in place.
     */
    override var appUpdateState: AppUpdateState? = null

    override val type = AppVersionConfig::class.java

    /**
     * Serializes refresh() so overlapping calls wait for each other instead of refreshing
     * concurrently.
     */
    private val lock = Mutex()

    /**
     * Reports the recommended version and, if the chosen config has one, the beta version, each
     * with a download URL; both are null when the config is missing or fails to parse.
     */
    override fun recommendedVersions(
        merchantId: String?,
        countryCode: CountryCode?,
        callback: (VersionNameUrl?, VersionNameUrl?) -> Unit
    ) {
        launch {
            lock.withLock { refresh() }
            storage?.let { appVersionConfig ->
                try {
                    // Example: if merchantOverrides has an entry for merchantId, it wins even when
                    // countryOverrides also has one for the country's name (for example "US");
                    // with neither, the base config is used.
                    val appVersion = (appVersionConfig.merchantOverrides[merchantId]
                        ?.convertToVersionInfo(appVersionConfig)
                        ?: countryCode?.let { appVersionConfig.countryOverrides[it.name] }
                            ?.convertToVersionInfo(appVersionConfig)
                        ?: appVersionConfig)
                    val recommendedVersion = AppVersion(appVersion.recommendedVersion)
                    val recommendedBetaVersion =
                        appVersion.recommendedBetaVersion?.let { appVersionValue ->
                            val betaVersion = AppVersion(appVersionValue)
                            // The download URL comes from substituting versionString into
                            // apkURLFormat with String.format.
                            return@let VersionNameUrl(
                                betaVersion.toString(),
                                String.format(
                                    appVersionConfig.apkURLFormat,
                                    betaVersion.versionString
                                )
                            )
                        }
                    // The callback is posted to the main thread rather than run on the coroutine.
                    mainThreadExecutor.execute {
                        callback(
                            VersionNameUrl(
                                recommendedVersion.toString(),
                                String.format(
                                    appVersionConfig.apkURLFormat,
                                    recommendedVersion.versionString
                                )
                            ), recommendedBetaVersion
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while parsing versions or formatting URLs yields (null, null)
                    // and an error log.
                    mainThreadExecutor.execute {
                        callback(null, null)
                    }
                    log(errorResponse = ErrorResponse(message = "Failed to parse config: ${e.message}"))
                }
            } ?: run {
                // No stored config after refresh: the caller gets (null, null) and the absence is
                // logged.
                mainThreadExecutor.execute {
                    callback(null, null)
                }
                log(errorResponse = ErrorResponse(message = "Config is null"))
            }
        }
    }

    /**
     * Callback receives whether the update is mandatory and the version to install, or (false,
     * null) when no update applies.
     */
    override fun checkAppVersion(
        merchantId: String?,
        countryCode: CountryCode?,
        callback: (updateRequired: Boolean, version: VersionNameUrl?) -> Unit
    ) {
        launch {
            lock.withLock { refresh() }
            storage?.let { appVersionConfig ->
                try {
                    val appVersion = (appVersionConfig.merchantOverrides[merchantId]
                        ?.convertToVersionInfo(appVersionConfig)
                        ?: countryCode?.let { appVersionConfig.countryOverrides[it.name] }
                            ?.convertToVersionInfo(appVersionConfig)
                        ?: appVersionConfig)
                    // Beta users are compared against the beta version, falling back to the
                    // regular recommendation when no beta is configured.
                    val recommendedVersionComparedToUser = AppVersion(
                        if (betaUserEnabled) {
                            appVersion.recommendedBetaVersion ?: appVersion.recommendedVersion
                        } else {
                            appVersion.recommendedVersion
                        }
                    )
                    // A minimum above the recommended version is never enforced, because
                    // versionReached also requires minimum <= recommended.
                    val minimumVersion = AppVersion(appVersion.minimumPermittedVersion)
                    val blacklistedVersions = appVersion.blacklist.map { AppVersion(it) }
                    // Update is required when the current version is blacklisted or below a reachable minimum
                    val versionReached = ((minimumVersion > currentVersion && minimumVersion <= recommendedVersionComparedToUser)
                            || blacklistedVersions.contains(currentVersion))
                    // Example: current 1.2, minimum 1.5, recommended 1.6 gives a required update.
                    // With minimum 1.5 and recommended 1.4, the minimum is unreachable, so the
                    // update is only offered through the next branch.
                    if (versionReached) {
                        mainThreadExecutor.execute {
                            // State is set before the callback runs on the main thread, so code
                            // inside the callback already sees the new appUpdateState.
                            appUpdateState = AppUpdateState(
                                true,
                                VersionNameUrl(
                                    recommendedVersionComparedToUser.toString(),
                                    String.format(
                                        appVersionConfig.apkURLFormat,
                                        recommendedVersionComparedToUser.versionString
                                    )
                                )
                            )
                            callback(
                                true, VersionNameUrl(
                                    recommendedVersionComparedToUser.toString(),
                                    String.format(
                                        appVersionConfig.apkURLFormat,
                                        recommendedVersionComparedToUser.versionString
                                    )
                                )
                            )
                        }
                    } else if (currentVersion < recommendedVersionComparedToUser) {
                        // Optional update: the current version is below the recommendation but not
                        // blacklisted or under a reachable minimum.
                        mainThreadExecutor.execute {
                            appUpdateState = AppUpdateState(
                                false,
                                VersionNameUrl(
                                    recommendedVersionComparedToUser.toString(),
                                    String.format(
                                        appVersionConfig.apkURLFormat,
                                        recommendedVersionComparedToUser.versionString
                                    )
                                )
                            )
                            callback(
                                false, VersionNameUrl(
                                    recommendedVersionComparedToUser.toString(),
                                    String.format(
                                        appVersionConfig.apkURLFormat,
                                        recommendedVersionComparedToUser.versionString
                                    )
                                )
                            )
                        }
                    } else {
                        // Already at or above the recommended version: no URL is reported and
                        // appUpdateState is not touched.
                        mainThreadExecutor.execute {
                            callback(false, null)
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure reports no update rather than a forced one.
                    mainThreadExecutor.execute {
                        callback(false, null)
                    }
                    log(errorResponse = ErrorResponse(message = "Failed to parse config: ${e.message}"))
                }
            } ?: run {
                // Missing config is treated the same as no update needed.
                mainThreadExecutor.execute {
                    callback(false, null)
                }
                log(errorResponse = ErrorResponse(message = "Config is null"))
            }
        }
    }
}
