/*
 * Drives a phone-number entry screen: it fills the field from the store or device, validates the
 * typed number, and then either requests a verification PIN or registers the number directly,
 * depending on the session config. Assigning phoneNumber pushes the value into the edit text
 * through the observable delegate. Every view call goes through the delegated Presenter's view
 * block. Input controls are locked while a request runs and unlocked when it fails or, for
 * registration, succeeds; start fills the field and unlocks input.
 */
package com.amazon.primenow.seller.android.phonenumberverification

import com.amazon.primenow.seller.android.common.utils.PhoneNumberFormatter
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore
import com.amazon.primenow.seller.android.core.phonenumberverification.model.PhoneNumberVerificationData
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.properties.Delegates

class UpdatePhoneNumberPresenter(
    private val presenter: Presenter<UpdatePhoneNumberContract.View>,
    private val phoneNumberStore: PhoneNumberStore,
    private val service: PhoneNumberRegistrationService,
    private val sessionConfigProvider: SessionConfigProvider,
    val countryString: String
) : Presenter<UpdatePhoneNumberContract.View> by presenter {

    /**
     * Built on first use, so countryString is read only when validation first needs the formatter.
     */
    val phoneNumberFormatter: PhoneNumberFormatter by lazy {
        PhoneNumberFormatter(countryString)
    }

    /**
     * Every assignment, including the one made by the initial fetch, is mirrored into the edit
     * text, even when the new value equals the old one.
     */
    var phoneNumber: String by Delegates.observable("") { _, _, newValue ->
        onPhoneNumberUpdated(newValue)
    }

    fun start() {
        toggleUserInteraction(true)
        fetchPhoneNumber()
    }

    private fun fetchPhoneNumber() {
        view {
            // An entered but unverified number wins; otherwise the stored number, then the device
            // number, and finally an empty string when all of them are null.
            phoneNumber =
                if (phoneNumberStore.isEnteredPhoneNumberNotYetVerified()) {
                    phoneNumberStore.enteredPhoneNumber
                } else {
                    phoneNumberStore.storedPhoneNumber
                } ?: getDevicePhoneNumber() ?: ""
        }
    }

    fun onContinueButtonClicked(deviceId: String?) {
        // Input is locked before validation; each branch below is responsible for unlocking it
        // again.
        toggleUserInteraction(false)

        if (phoneNumberFormatter.isValidPhoneNumber(phoneNumber)) {
            phoneNumberStore.enteredPhoneNumber = phoneNumber

            // With verification on, the PIN request takes over; otherwise the number is registered
            // directly, which needs a device id, and a null id shows the registration failure at
            // once.
            if (sessionConfigProvider.sessionConfig.phoneNumberVerificationEnabled) {
                requestPhoneNumberVerificationPin()
            } else {
                deviceId?.let { registerPhoneNumber(it) }
                    ?: view(UpdatePhoneNumberContract.View::displayFailToRegisterPhoneNumber)
            }

            // Clears any earlier error; this runs right after the request is started, not after it
            // completes.
            view { toggleInvalidPhoneNumberError(false) }
        } else {
            view { toggleInvalidPhoneNumberError(true) }
            // Unlocked here because no request was sent that would unlock it later.
            toggleUserInteraction(true)
        }
    }

    private fun requestPhoneNumberVerificationPin() {
        view { showProgressDialog() }

        service.requestPhoneNumberVerificationPin(
            phoneNumber,
            object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    view {
                        // On success input stays locked while the verify screen is shown.
                        displayVerifyPhoneNumber()
                        dismissProgressDialog()
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    view {
                        displayRequestPhoneNumberVerificationPinError()
                        setResultOk()
                        dismissProgressDialog()
                    }

                    toggleUserInteraction(true)
                }
            }
        )
    }

    private fun registerPhoneNumber(deviceId: String) {
        view { showProgressDialog() }
        toggleUserInteraction(false)
        // Reads back the number that onContinueButtonClicked stored just before this call.
        val phoneNumber = phoneNumberStore.enteredPhoneNumber ?: return

        service.verifyPhoneNumberVerificationPin(
            // verification is disabled on this path, so a fixed placeholder pin is sent
            PhoneNumberVerificationData(phoneNumber, deviceId, "1111"),
            object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    // Only a successful registration copies the entered number into the stored
                    // one.
                    phoneNumberStore.storedPhoneNumber = phoneNumberStore.enteredPhoneNumber
                    toggleUserInteraction(true)

                    view {
                        dismissProgressDialog()
                        finish()
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    toggleUserInteraction(true)

                    view {
                        dismissProgressDialog()
                        displayFailToRegisterPhoneNumber()
                    }
                }
            }
        )
    }

    private fun toggleUserInteraction(enable: Boolean) {
        view {
            toggleContinueButton(enable)
            togglePhoneNumberEditText(enable)

            // The keyboard is hidden only when locking; unlocking leaves it as it is.
            if (!enable) {
                hideKeyboard()
            }
        }
    }
    fun onPhoneNumberUpdated(phoneNumber: String) {
        view {
            setPhoneNumberEditText(phoneNumber)
        }
    }
}
