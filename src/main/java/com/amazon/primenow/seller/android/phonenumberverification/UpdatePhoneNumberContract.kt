/*
 * Lists what the update phone number screen must do for its presenter: read the device's number,
 * fill and enable the input, toggle the continue button and error state, move on to verification,
 * report failures and close with an OK result.
 */
package com.amazon.primenow.seller.android.phonenumberverification

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface UpdatePhoneNumberContract {

    interface View : ProgressDialogContract, Presentable<View, UpdatePhoneNumberPresenter> {

        /**
         * Nullable, so the presenter has to handle a device that gives no number.
         */
        fun getDevicePhoneNumber(): String?

        fun setPhoneNumberEditText(phoneNumber: String)

        fun toggleContinueButton(enable: Boolean)

        fun toggleInvalidPhoneNumberError(error: Boolean)

        fun togglePhoneNumberEditText(enable: Boolean)

        fun hideKeyboard()

        fun displayVerifyPhoneNumber()

        fun displayFailToRegisterPhoneNumber()

        fun displayRequestPhoneNumberVerificationPinError()

        /**
         * Sets the screen's result to OK, and is a separate call from finish, which closes the
         * screen.
         */
        fun setResultOk()

        fun finish()
    }
}
