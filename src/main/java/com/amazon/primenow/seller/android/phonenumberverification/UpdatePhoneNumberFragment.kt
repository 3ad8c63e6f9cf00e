/*
 * Lets the user enter a phone number. Each edit is parsed into the presenter, and the continue
 * button or the keyboard's done and next actions ask the presenter to proceed with the stored
 * device id. The presenter drives the screen back through the contract methods: it fills the
 * field, toggles controls and the error display, opens VerifyPhoneNumberFragment, or sets an OK
 * result and finishes the activity. Injection happens in onCreate. onResume starts the presenter
 * and may ask once for phone permission so that the device's own number can be read.
 */
package com.amazon.primenow.seller.android.phonenumberverification

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.customview.PhoneNumberEditText
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableEditActionListener
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.PhoneNumberFormatter
import com.amazon.primenow.seller.android.common.utils.SimpleTextWatcher

import javax.inject.Inject

class UpdatePhoneNumberFragment : LoggableFragment(), UpdatePhoneNumberContract.View {
    companion object {
        /**
         * Request code passed to requestPermissions to tag the phone-number permission request.
         */
        const val readPhoneStateRequestCode: Int = 112
        /**
         * On API 29 (Q) and below, the line number is guarded by READ_PHONE_STATE; later versions
         * request and check READ_PHONE_NUMBERS instead. The getter re-evaluates this on each
         * access.
         */
        val readPhoneStatePermission: String
            get() = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) Manifest.permission.READ_PHONE_STATE
            else Manifest.permission.READ_PHONE_NUMBERS
    }

    @Inject override lateinit var presenter: UpdatePhoneNumberPresenter

    private val phoneNumberEditText: PhoneNumberEditText by lazyView(R.id.update_phone_number_input)
    private val continueButton: Button by lazyView(R.id.update_phone_number_button)
    private val phoneNumberInvalidErrorTextView: TextView by lazyView(R.id.phone_number_invalid_error_view)

    /**
     * Keeps the permission prompt to at most one per fragment instance, even though onResume runs
     * again when the system dialog closes.
     */
    private var requestReadPhoneStatePermissionAttempted = false

    override val pageId: String = "UpdatePhoneNumber"

    /**
     * Returns true so the editor action counts as handled.
     */
    private val onEditDoneListener = {
        presenter.onContinueButtonClicked((activity?.application as MainApplication).storedDeviceId)
        true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.toggleBackButton(true)
    }

    override fun onResume() {
        super.onResume()
        // The presenter starts before the permission check, because that check reads
        // presenter.phoneNumber.
        presenter.start()
        setPhoneNumberInvalidErrorMessage(presenter.phoneNumberFormatter.prodCountry)
        requestReadPhoneStatePermissionIfNecessary()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.let {
            // If storeComponent is null, nothing is injected and the lateinit presenter stays
            // unset, so the first access to it throws UninitializedPropertyAccessException.
            DaggerPhoneNumberComponent.builder().storeComponent(it).build().inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.setTitle(R.string.phone_number)
        return inflater.inflate(R.layout.fragment_update_phone_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configurePhoneNumberEditText()
        configureContinueButton()
        configurePhoneNumberInvalidErrorTextView()
    }

    private fun configurePhoneNumberEditText() {
        // The hint shows the country code for the presenter's country string, and input is parsed
        // from then on.
        phoneNumberEditText.hint = PhoneNumberFormatter.countryCodeForRelease(presenter.countryString)
        phoneNumberEditText.addTextChangedListener(phoneNumberTextWatcher)
    }
    private fun configureContinueButton() {
        continueButton.setLoggableOnClickListener("UpdatePhoneNumberButton") {
            presenter.onContinueButtonClicked((activity?.application as MainApplication).storedDeviceId)
        }
    }

    private fun configurePhoneNumberInvalidErrorTextView() = phoneNumberInvalidErrorTextView.hide()

    /**
     * Every text change writes the parsed value to the presenter, so presenter.phoneNumber follows
     * the field as the user types.
     */
    private val phoneNumberTextWatcher = SimpleTextWatcher { text, _, _, _ ->
        presenter.phoneNumber = presenter.phoneNumberFormatter.valueFromString(text)
    }

    private fun setPhoneNumberInvalidErrorMessage(country: String) {
        phoneNumberInvalidErrorTextView.text = getString(R.string.phone_number_invalid_error, country)
    }

    override fun displayVerifyPhoneNumber() = switchFragmentAndAddToBackStack(R.id.fragment_container, VerifyPhoneNumberFragment())

    override fun setPhoneNumberEditText(phoneNumber: String) {
        phoneNumberEditText.apply {
            // The watcher is detached while formatted text is set programmatically, so the
            // presenter's value is not overwritten by reparsing its own formatted output. It is
            // reattached afterwards.
            removeTextChangedListener(phoneNumberTextWatcher)
            setText(presenter.phoneNumberFormatter.formattedString(phoneNumber))
            // Moves the cursor to the end of the new text; it is skipped if text is null.
            text?.run { setSelection(length) }
            addTextChangedListener(phoneNumberTextWatcher)
            // The done and next IME actions both continue, exactly like the button.
            setLoggableEditActionListener("PhoneNumber", listOf(EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT), onEditDoneListener)
        }
    }

    override fun toggleContinueButton(enable: Boolean) = continueButton.toggleEnable(enable)

    override fun togglePhoneNumberEditText(enable: Boolean) {
        phoneNumberEditText.isEnabled = enable
    }

    override fun displayRequestPhoneNumberVerificationPinError() {
        presentAcknowledgeAlert(messageId = R.string.request_verification_pin_error)
    }

    override fun toggleInvalidPhoneNumberError(error: Boolean) {
        // An error gives a red border and shows the message; no error restores the gray border and
        // hides it.
        phoneNumberEditText.background =
            if (error) resources.getDrawable(R.drawable.edittext_red_border, null)
            else resources.getDrawable(R.drawable.edittext_gray_border, null)
        phoneNumberInvalidErrorTextView.visibility(error)
    }

    override fun hideKeyboard() = phoneNumberEditText.hideKeyboard()

    private fun requestReadPhoneStatePermissionIfNecessary() {
        // Asks only when no number is known yet, the permission is not held, and no earlier
        // attempt was made. For example, an empty number with permission denied on a second resume
        // does not ask again.
        if (presenter.phoneNumber.isBlank() &&
            !isReadPhoneStatePermissionGranted() &&
            !requestReadPhoneStatePermissionAttempted
        ) {
            // The flag is set before the request, so the resume that follows the dialog sees it
            // already set.
            requestReadPhoneStatePermissionAttempted = true
            requestPermissions(arrayOf(readPhoneStatePermission), readPhoneStateRequestCode)
        }
    }

    private fun isReadPhoneStatePermissionGranted(): Boolean =
        context?.checkSelfPermission(readPhoneStatePermission) == PackageManager.PERMISSION_GRANTED

    override fun getDevicePhoneNumber(): String? {
        // Returns null without the permission; line1Number can itself still be null or empty.
        if (!isReadPhoneStatePermissionGranted()) return null
        return (context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number
    }

    override fun setResultOk() {
        // RESULT_OK reaches the calling activity once this activity finishes.
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun finish() {
        activity?.finish()
    }

    override fun displayFailToRegisterPhoneNumber() {
        presentAcknowledgeAlert(R.string.error, R.string.verify_phone_number_error)
    }
}
