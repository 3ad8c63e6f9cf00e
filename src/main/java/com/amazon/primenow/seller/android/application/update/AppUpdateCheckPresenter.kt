/*
 * Decides whether to show an app update alert and records when the user presses install now. The
 * view work is delegated to the injected presenter. checkAppVersion asks the version manager about
 * updates and shows either a forced or a suggested update alert. installNowPressed reads the
 * manager's current update state for logging and stores the running version in the shared
 * lastVersionForcedInstall value.
 */
package com.amazon.primenow.seller.android.application.update

import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager
import com.amazon.primenow.seller.android.core.config.version.VersionNameUrl
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AppUpdateInstallNowEvent
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.properties.ReadOnlyProperty

class AppUpdateCheckPresenter(presenter: Presenter<AppUpdateCheckContract.View>,
                              private val appVersionManager: AppVersionManager,
                              shopperAvailability: ReadOnlyProperty<Any, ShopperAvailability>,
                              private val merchantId: String?,
                              private val countryCode: CountryCode?,
                              private val currentAppVersion: AppVersion,
                              lastVersionForcedInstall: SharedMutable<String?>
): Presenter<AppUpdateCheckContract.View> by presenter {

    /**
     * Reads and writes go through the injected SharedMutable rather than a field of this
     * presenter.
     */
    private var lastVersionForcedInstall: String? by lastVersionForcedInstall
    private val shopperAvailability: ShopperAvailability by shopperAvailability

    var remindLater: Boolean = false

    fun checkAppVersion() {
        // If the user picked remind later or the shopper has a task, the method returns without
        // calling the version manager.
        if (remindLater || shopperAvailability.hasTask)
            return
        appVersionManager.checkAppVersion(merchantId, countryCode) { requiredUpdate: Boolean, versionUrl: VersionNameUrl? ->
            versionUrl?.let {
                if (requiredUpdate) {
                    view {
                        displayForceUpdateAlert(versionUrl)
                    }
                } else {
                    view {
                        displaySuggestedUpdateAlert(versionUrl)
                    }
                }
            }
        }
    }

    fun installNowPressed() {
        val currentVersion = currentAppVersion.versionString
        // This is true when the stored version is null or differs from the running one. For
        // example, a stored "1.2" with a current "1.3" gives true, and a second press on "1.3"
        // gives false.
        val firstForcedInstallOfVersion = lastVersionForcedInstall != currentVersion
        lastVersionForcedInstall = currentVersion

        // If there is no update state, the event logs isRequired as false and an empty name and
        // url.
        Logger.log(AppUpdateInstallNowEvent(
            appVersionManager.appUpdateState?.isRequired ?: false,
            appVersionManager.appUpdateState?.versionNameUrl?.name ?: "",
            appVersionManager.appUpdateState?.versionNameUrl?.url ?: "",
            firstForcedInstallOfVersion))
    }
}
