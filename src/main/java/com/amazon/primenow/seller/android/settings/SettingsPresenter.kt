/*
 * Backs the settings screen by reading session config, stored preferences, shopper availability
 * and the current shopper, and turning menu selections into view actions. All view work goes
 * through the delegated Presenter, so each handler checks current state and picks one view call.
 * Getters and property delegates are read again on every access, so results follow later changes
 * to the session config and shared values. Demo mode is the only step that calls the availability
 * interactor: it shows a progress dialog first, and the success or failure callback dismisses it
 * before going home or showing an error.
 */
package com.amazon.primenow.seller.android.settings

import com.amazon.primenow.seller.android.common.utils.PhoneNumberFormatter
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.profile.WorkProfile
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.properties.ReadOnlyProperty

class SettingsPresenter(
    private val presenter: Presenter<SettingsContract.View>,
    private val sessionConfigProvider: SessionConfigProvider,
    val marketplace: Marketplace,
    private val shopperAvailabilityInteractable: ShopperAvailabilityInteractable,
    private val preferences: PersistentStorage,
    shopperAvailability: ReadOnlyProperty<Any, ShopperAvailability>,
    rescueShoppers: ReadOnlySharedMutable<Boolean>,
    pickupOnlyShoppers: ReadOnlySharedMutable<Boolean>,
    pickingManualOnlyShoppers: ReadOnlySharedMutable<Boolean>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>,
    currentShopper: ReadOnlyProperty<Any, Shopper>
) : Presenter<SettingsContract.View> by presenter {

    private val shopper by currentShopper
    private val shopperAvailability by shopperAvailability
    /**
     * Built once from the marketplace country's locale; marketplace is a val, so the formatter
     * never needs rebuilding.
     */
    private val phoneFormatter = PhoneNumberFormatter(marketplace.country.locale.country.toString())
    private val rescueShoppersEnabled by rescueShoppers
    private val pickupOnlyShoppersEnabled by pickupOnlyShoppers
    private val pickingManualOnlyShoppersEnabled by pickingManualOnlyShoppers
    val accessoryScannerSupported by accessoryScannerSupported

    /**
     * Fetched from the provider on each access, so a replaced session config is seen without
     * recreating the presenter.
     */
    private val sessionConfig: SessionConfig
        get() = sessionConfigProvider.sessionConfig

    private val isManagerProfileEligible
        get() = sessionConfig.isShopperManagerEligible

    val merchantName
        get() = sessionConfig.merchant.name
    val shopperSupportPhoneNumber: String?
        get() {
            return sessionConfig.shopperSupportPhoneNumber
        }

    val safetyHotlinePhoneNumber: String?
        get() {
            return sessionConfig.safetyHotlinePhoneNumber
        }

    val shopperSupportEmail: String?
        get() {
            return sessionConfig.contactUsEmailAddress
        }

    // The number is only shown, masked, when a device id is also stored.
    fun getPhoneNumber(): String? {
        // A number is returned only when one is stored and the device id is non-blank; otherwise
        // the when returns null from the function at once.
        val phoneNumber = when {
            ((preferences.phoneNumber != null) && !preferences.deviceId.isNullOrBlank()) -> preferences.phoneNumber
            else -> return null
        }
        // The non-null assertion relies on the check above, which reached this line only with a
        // stored number.
        return phoneFormatter.maskedFormattedPhoneNumber(phoneNumber!!)
    }

    val demoModeEnabled
        get() = shopperAvailability.isDemoModeEnabled

    /**
     * True if any of the three shopper flags is set or the session allows a manager profile; for
     * example, all flags false but manager eligible still gives true.
     */
    val workProfileEnabled: Boolean
        get() = rescueShoppersEnabled || pickupOnlyShoppersEnabled || pickingManualOnlyShoppersEnabled || isManagerProfileEligible

    val enrollShopperEnabled
        get() = shopper.enrollableMerchants.isNotEmpty()

    val isShopperAvailable
        get() = shopperAvailability.isAvailable

    val isShopperAssigned
        get() = shopperAvailability.isAssigned

    fun getWorkProfile(): WorkProfile = shopperAvailability.workProfile

    fun getMerchants(): Array<Merchant> = shopper.merchants.toTypedArray()

    fun getAssignedTaskId() = shopperAvailability.task?.id

    fun handleWorkProfile() {
        when {
            // An available shopper gets a warning instead of going straight to the work profile
            // screen.
            isShopperAvailable -> view { handleAvailabilityWarning() }
            else -> view { navigateToWorkProfile() }
        }
    }

    fun handleTrainingSelected() {
        // A missing training URL is reported to the view; otherwise the URL is passed on as a
        // string.
        when (val url = sessionConfig.trainingURL) {
            null -> view { presentTrainingUrlMissing() }
            else -> view { startTrainingOption(url.toString()) }
        }
    }

    fun handleLegalSelected() {
        view { startLegalOption(marketplace.country.countryCode) }
    }

    fun signOutSelected() {
        // An assigned shopper must confirm before signing out; an unassigned one is signed out at
        // once.
        when {
            isShopperAssigned -> view { presentConfirmSignOut() }
            else -> view { signOut() }
        }
    }

    fun handleEnrollShopperSelected() {
        val merchants = shopper.enrollableMerchants.toTypedArray()
        view { enrollShopper(merchants) }
    }

    fun toggleDemoMode(enable: Boolean) {
        // The dialog is shown before the request, and both callbacks dismiss it, so it closes on
        // either outcome.
        view { showProgressDialog() }
        shopperAvailabilityInteractable.setDemoMode(
            enable,
            {
                view {
                    dismissProgressDialog()
                    goHome()
                }
            },
            {
                view {
                    dismissProgressDialog()
                    showDemoModeSwitchError()
                }
            }
        )
    }
}
