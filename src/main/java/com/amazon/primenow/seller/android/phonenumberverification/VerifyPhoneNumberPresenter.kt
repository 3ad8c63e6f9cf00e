/*
 * Drives a screen where the user types a four-digit PIN to confirm a phone number, reaching the
 * view only through the wrapped presenter's `view { }` blocks. The verify button checks the device
 * id and PIN length, then disables input, shows progress and sends the entered phone number,
 * device id and PIN to the registration service. On success the entered number becomes the stored
 * number and the screen navigates to its parent; on error input is re-enabled and an error is
 * shown. Both outcomes log a `VerifyPhoneNumberEvent`.
 */
package com.amazon.primenow.seller.android.phonenumberverification

import android.app.Activity
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.VerifyPhoneNumberEvent
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore
import com.amazon.primenow.seller.android.core.phonenumberverification.model.PhoneNumberVerificationData
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter

/**
 * Delegates `Presenter` to the injected instance, so every `view { }` call here runs against that
 * presenter's view.
 */
class VerifyPhoneNumberPresenter(
    private val presenter: Presenter<VerifyPhoneNumberContract.View>,
    private val phoneNumberStore: PhoneNumberStore,
    private val service: PhoneNumberRegistrationService
) : Presenter<VerifyPhoneNumberContract.View> by presenter {

    /**
     * A PIN passes only at exactly this length: "123" or "12345" fails, "1234" passes.
     */
    private val VERIFICATION_PIN_LENGTH = 4

    /**
     * Starts empty, so pressing verify before typing gives the format error rather than a service
     * call.
     */
    var enteredVerificationPin = ""

    /**
     * Re-enables the buttons and PIN field and clears any earlier incorrect-PIN error.
     */
    fun start() {
        toggleUserInteraction(true)
        view {
            toggleVerificationPinIncorrectError(false)
        }
    }

    fun onCancelButtonClicked() {
        toggleUserInteraction(false)
        cancelVerificationRequest()
    }

    /**
     * A missing device id is reported before the PIN format is checked, and only input passing
     * both checks reaches the service.
     */
    fun onVerifyButtonClicked(deviceId: String?) {
        if (deviceId == null) {
            view {
                displayVerifyPhoneNumberVerificationPinError()
            }
        } else if (enteredVerificationPin.length != VERIFICATION_PIN_LENGTH) {
            view {
                displayIncorrectPinFormat()
            }
        } else {
            verifyPin(deviceId)
        }
    }

    private fun toggleUserInteraction(enable: Boolean) {
        toggleButtons(enable)
        view {
            toggleVerificationPinEditText(enable)
        }
        // Disabling also hides the keyboard, while enabling leaves it as it is.
        if (!enable) {
            view {
                hideKeyboard()
            }
        }
    }

    /**
     * Input is locked before the request is sent, so a second tap cannot send a duplicate.
     */
    private fun verifyPin(deviceId: String) {
        toggleUserInteraction(false)
        view {
            showProgressDialog()
            toggleVerificationPinIncorrectError(false)
            setActivityResult(Activity.RESULT_OK)
        }

        val enteredPhoneNumber = phoneNumberStore.enteredPhoneNumber ?: return
        service.verifyPhoneNumberVerificationPin(
            phoneNumberVerificationData = PhoneNumberVerificationData(
                phoneNumber = enteredPhoneNumber,
                deviceId = deviceId,
                enteredVerificationPin = enteredVerificationPin
            ),
            callback = object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    // Copies the entered number into the stored number only once the service
                    // accepts the PIN.
                    phoneNumberStore.storedPhoneNumber = phoneNumberStore.enteredPhoneNumber
                    view {
                        navigateToParentPage()
                        dismissProgressDialog()
                    }
                    Logger.log(
                        VerifyPhoneNumberEvent(
                            deviceId = deviceId,
                            inputVerificationCode = enteredVerificationPin
                        )
                    )
                }

                override fun onError(errorResponse: ErrorResponse) {
                    view {
                        displayVerifyPhoneNumberVerificationPinError()
                    }
                    // Unlocks the buttons and field so the user can correct the PIN and try again.
                    toggleUserInteraction(true)
                    view {
                        dismissProgressDialog()
                    }
                    Logger.log(
                        VerifyPhoneNumberEvent(
                            deviceId = deviceId,
                            inputVerificationCode = enteredVerificationPin,
                            errorResponse = errorResponse
                        )
                    )
                }

            }
        )
    }

    private fun cancelVerificationRequest() { view { popBack() } }

    /**
     * Both buttons always share one enabled state.
     */
    private fun toggleButtons(enable: Boolean) {
        view {
            toggleCancelButton(enable)
            toggleVerifyButton(enable)
        }
    }
}
