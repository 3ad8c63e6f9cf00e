/*
 * Fragment screen where the user types a verification PIN for a phone number and the injected
 * presenter decides what happens. The presenter is injected in onCreate through a Dagger component
 * built on the application's store component, which must happen before onResume calls
 * presenter.start(). Each text change copies the PIN into the presenter. Verification starts from
 * either the verify button or the keyboard's next/done action, and both pass the application's
 * stored device id. In return, the presenter calls the View methods here to enable controls, show
 * alerts or the inline error, return a result and close the screen.
 */
package com.amazon.primenow.seller.android.phonenumberverification

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableEditActionListener
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.showKeyboard
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.SimpleTextWatcher
import com.amazon.primenow.seller.android.common.utils.lazyView
import javax.inject.Inject

class VerifyPhoneNumberFragment : LoggableFragment(), VerifyPhoneNumberContract.View {

    @Inject
    override lateinit var presenter: VerifyPhoneNumberPresenter

    private val verificationPinEditText: EditText by lazyView(R.id.verification_pin_input)
    private val verifyPhoneNumberCancelButton: Button by lazyView(R.id.verify_phone_number_cancel_button)
    private val verifyPhoneNumberVerifyButton: Button by lazyView(R.id.verify_phone_number_verify_button)
    private val verificationPinIncorrectErrorTextView: TextView by lazyView(R.id.verification_pin_incorrect_error_view)

    override val pageId: String = "VerifyPhoneNumber"

    override fun attachView() {
        // Explicitly uses the contract interface's default implementation rather than any version
        // inherited through the fragment superclass.
        super<VerifyPhoneNumberContract.View>.attachView()
    }

    override fun detachView() {
        super<VerifyPhoneNumberContract.View>.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen starts the presenter again.
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard when the screen loses the foreground.
        hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.application as MainApplication).storeComponent?.let {
            // Builds the phone-number component on the store component and fills the @Inject
            // presenter field.
            DaggerPhoneNumberComponent.builder()
                .storeComponent(it)
                .build()
                .inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.setTitle(R.string.verify_phone_number)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_verify_phone_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are configured only after inflation, because the lazyView fields look up their
        // views in this fragment's layout.
        configureVerificationPinEditText()
        configureButtons()
        configureVerificationPinIncorrectErrorTextView()
    }

    /**
     * The handler executed when the user presses the done button on the keyboard they use to enter the verification PIN
     */
    private val onEditDoneListener = {
        presenter.onVerifyButtonClicked((activity?.application as MainApplication).storedDeviceId)
        true
    }

    /**
     * Returning true tells the edit-action handler that the key press was consumed; the handler is
     * registered for both IME_ACTION_NEXT and IME_ACTION_DONE.
     */
    private fun configureVerificationPinEditText() {
        verificationPinEditText.setHint(R.string.verification_pin_hint)
        verificationPinEditText.addTextChangedListener(
            SimpleTextWatcher { text, _, _, _ ->
                presenter.enteredVerificationPin = text
            }
        )

        verificationPinEditText.setLoggableEditActionListener("VerificationPIN",
            listOf(EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE), onEditDoneListener
        )

        // Show the keyboard after a delay
        verificationPinEditText.postDelayed({
            // Runs after DateUtils.SECOND_IN_MILLIS, which is 1000 ms.
            verificationPinEditText.showKeyboard()
        }, DateUtils.SECOND_IN_MILLIS)
    }

    private fun configureButtons() {
        verifyPhoneNumberCancelButton.setLoggableOnClickListener("CancelButton") {
            presenter.onCancelButtonClicked()
        }

        verifyPhoneNumberVerifyButton.setLoggableOnClickListener("VerifyButton") {
            presenter.onVerifyButtonClicked((activity?.application as MainApplication).storedDeviceId)
        }
    }

    private fun configureVerificationPinIncorrectErrorTextView() {
        // The inline error starts hidden and is shown only when the presenter calls
        // toggleVerificationPinIncorrectError(true).
        verificationPinIncorrectErrorTextView.hide()
    }

    override fun toggleCancelButton(enable: Boolean) {
        verifyPhoneNumberCancelButton.toggleEnable(enable)
    }

    override fun toggleVerifyButton(enable: Boolean) {
        verifyPhoneNumberVerifyButton.toggleEnable(enable)
    }

    override fun popBack() {
        // Skips the back-stack pop when the fragment is no longer attached to an activity.
        if (!isAdded) {
            return
        }

        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    override fun displayVerifyPhoneNumberVerificationPinError() {
        presentAcknowledgeAlert(R.string.error, R.string.verify_phone_number_error)
    }

    override fun displayIncorrectPinFormat() {
        presentAcknowledgeAlert(R.string.error, R.string.incorrect_pin_format)
    }

    override fun toggleVerificationPinIncorrectError(error: Boolean) {
        // error=true picks the red border and error=false picks the gray one, and the error text
        // view's visibility follows the same flag.
        verificationPinEditText.background = resources.getDrawable(
            if (error) { R.drawable.edittext_red_border } else { R.drawable.edittext_gray_border },
            null
        )

        verificationPinIncorrectErrorTextView.visibility(error)
    }

    override fun hideKeyboard() {
        verificationPinEditText.hideKeyboard()
    }

    override fun toggleVerificationPinEditText(enable: Boolean) {
        verificationPinEditText.isEnabled = enable
    }

    /**
     * Finishes the whole host activity instead of popping this fragment, and does nothing once the
     * fragment is detached.
     */
    override fun navigateToParentPage() {
        if (!isAdded) {
            return
        }

        activity?.finish()
    }

    override fun setActivityResult(resultCode: Int) {
        // The host activity's caller receives this code only if it is set before the activity
        // finishes, as in navigateToParentPage.
        activity?.setResult(resultCode)
    }
}
