/*
 * Checks, for a delivery associate with digital invoice access, whether an app update is needed,
 * and asks the view to show a forced or a suggested update alert. All Presenter members, including
 * launch and view, are delegated to the wrapped presenter. checkAppVersionIfRequired first looks
 * up a merchant id, then checks access for it, and only then calls checkAppVersion, which does
 * nothing while remindLater is set. installNowPressed keeps the current version in shared storage
 * and logs the press.
 */
package com.amazon.primenow.seller.android.application.update

import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.config.version.AppVersionManager
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AppUpdateInstallNowEvent
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlinx.coroutines.launch

class AppUpdateCheckForDigitalInvoicePresenter(
    private val presenter: Presenter<AppUpdateCheckForDigitalInvoiceContract.View>,
    private val digitalInvoiceAccessInteractor: DigitalInvoiceAccessInteractor,
    private val appVersionManager: AppVersionManager,
    private val countryCode: CountryCode?,
    private val currentAppVersion: AppVersion,
    lastVersionForcedInstall: SharedMutable<String?>
) : Presenter<AppUpdateCheckForDigitalInvoiceContract.View> by presenter {

    /**
     * The view sets this to true when the user declines a suggested update; nothing in this class
     * resets it.
     */
    var remindLater: Boolean = false
    /**
     * Reads and writes of this property go through the SharedMutable passed in, not a field of its
     * own.
     */
    private var lastVersionForcedInstall by lastVersionForcedInstall

    fun checkAppVersionIfRequired() {
        launch {
            try {
                // A null merchant id ends the coroutine quietly, with no check and no log.
                val merchantId = digitalInvoiceAccessInteractor.getMerchantIdForDigitalInvoiceAccess() ?: return@launch
                if (digitalInvoiceAccessInteractor.isDigitalInvoiceAccessEnabledForDeliveryAssociate(merchantId)) {
                    checkAppVersion(merchantId)
                }
            } catch (e: Exception) {
                // An exception from the access lookups or the version check is logged here and
                // goes no further.
                Logger.error("AppUpdate Check for DeliveryAssociate DigitalInvoice encountered a problem: $e")
            }
        }
    }

    private fun checkAppVersion(merchantId: String) {
        if (!remindLater) {
            appVersionManager.checkAppVersion(merchantId, countryCode) { isRequired, versionNameUrl ->
                if (versionNameUrl != null) {
                    if (isRequired) {
                        presenter.view { displayForceUpdateAlert(versionNameUrl) }
                    } else {
                        presenter.view { displaySuggestedUpdateAlert(versionNameUrl) }
                    }
                }
            }
        }
    }

    fun installNowPressed() {
        val currentVersion = currentAppVersion.versionString
        // Compares against the stored value before the next line overwrites it. With "1.2" stored
        // and "1.3" current, this gives true, and a second press then gives false.
        val isAppUpdateFirst = lastVersionForcedInstall != currentVersion
        lastVersionForcedInstall = currentVersion
        Logger.log(
            AppUpdateInstallNowEvent(
                requiredInstall = appVersionManager.appUpdateState?.isRequired ?: false,
                versionToInstall = appVersionManager.appUpdateState?.versionNameUrl?.name ?: "",
                downloadUrl = appVersionManager.appUpdateState?.versionNameUrl?.url ?: "",
                firstTimeForThisVersion = isAppUpdateFirst
            )
        )
    }
}
