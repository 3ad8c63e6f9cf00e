/*
 * Declares what the pin-verification presenter can ask of its screen: showing progress, enabling
 * or disabling the verify and cancel buttons and the pin field, reporting pin errors, setting the
 * activity result, and navigating back.
 */
package com.amazon.primenow.seller.android.phonenumberverification

import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface VerifyPhoneNumberContract {

    interface View: ProgressDialogContract, Presentable<VerifyPhoneNumberContract.View, VerifyPhoneNumberPresenter> {
        fun setActivityResult(resultCode: Int)
        fun popBack()
        fun toggleVerifyButton(enable: Boolean)
        fun toggleCancelButton(enable: Boolean)
        fun toggleVerificationPinIncorrectError(error: Boolean)
        fun toggleVerificationPinEditText(enable: Boolean)
        fun displayIncorrectPinFormat()
        fun displayVerifyPhoneNumberVerificationPinError()
        fun navigateToParentPage()
        fun hideKeyboard()
    }
}
