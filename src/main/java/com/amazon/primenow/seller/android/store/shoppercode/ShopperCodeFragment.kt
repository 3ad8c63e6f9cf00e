/*
 * Shows a QR code built from a shopper authorization token and lets the user regenerate it or
 * continue. After injection in onCreate, onViewCreated wires the buttons and asks the presenter
 * for a token. The presenter then answers through the ShopperCodeView callbacks: setQRCodeBitmap
 * encodes the token off the main thread and fills in the views, while the failure callback shows
 * an error and the regenerate button. The continue button goes through the presenter, which can
 * lead to merchant selection or to an alert that no new merchants were found.
 */
package com.amazon.primenow.seller.android.store.shoppercode

import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.SignOutMenuFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.startFragment
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationToken
import com.amazon.primenow.seller.android.core.authorization.SignInError
import com.amazon.primenow.seller.android.core.authorization.UserError
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AuthenticationEvent
import com.amazon.primenow.seller.android.core.user.ShopperCodePresenter
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.dependencies.zxing.QRCodeEncoder
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionFragment
import com.amazon.primenow.seller.android.user.UserSetupContractDelegate
import javax.inject.Inject

/***
 * This fragment calls our presenter (@link ShopperCodePresenter) for the registration page in our greater Onboard a Shopper flow.
 * It displays a QR code generated from the shopper authorization token.
 **/
class ShopperCodeFragment : SignOutMenuFragment(), UserSetupContract.ShopperCodeView, UserSetupContractDelegate {

    /** Components and Dependencies **/

    @Inject
    public override lateinit var presenter: ShopperCodePresenter

    /** Views **/

    val qrCodeView: ImageView by lazyView(R.id.qr_code_image)
    val qrInstructionsView: TextView by lazyView(R.id.qr_instructions)
    val qrRegenerateButton: Button by lazyView(R.id.regenerate_qr)
    /**
     * Only the continue button is private; the QR views stay public.
     */
    private val continueButton: Button by lazyView (R.id.continue_button)

    override val pageId = "ShopperCode"
    /**
     * Records the onboarding as canceled with the CANCELED user error when the shopper signs out
     * from this page.
     */
    override val beforeSignOut: () -> Unit = {
        Logger.log(AuthenticationEvent(SignInError.OnboardShopper(UserError.CANCELED)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs in onCreate, before onViewCreated first reads presenter.
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).userComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.join_store)
        // The options menu inherited from SignOutMenuFragment is turned on only when
        // hasStoreComponent is false.
        setHasOptionsMenu(!hasStoreComponent)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_shopper_registration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        // Asks for a token once the views exist, since the result callbacks write straight into
        // them.
        presenter.getShopperAuthorizationToken()
    }

    /** Events **/

    private fun initViews() {
        // Each tap asks for a new token, so each tap starts another encode.
        qrRegenerateButton.setOnClickListener { presenter.getShopperAuthorizationToken() }
        continueButton.setOnClickListener {
            presenter.onContinue()
        }
    }

    /** Callbacks **/

    override fun setQRCodeBitmap(shopperAuthorizationToken: ShopperAuthorizationToken, onComplete: () -> Unit) {
        // The width is read on the main thread and captured, so the background task never touches
        // the view; before layout has measured the view this is 0.
        val width = qrCodeView.measuredWidth
        class EncodeTask : AsyncTask<Any, Any, Bitmap>() {
            override fun doInBackground(vararg objects: Any): Bitmap? {
                // Runs off the main thread, and the encoder may return null.
                return QRCodeEncoder.encode(shopperAuthorizationToken.token, width)
            }

            override fun onPostExecute(bitmap: Bitmap?) {
                // The fragment may be detached while encoding, and getString would then throw, so
                // late results are dropped and onComplete is not called.
                if (!isAdded) {
                    return
                }
                qrInstructionsView.text = getString(R.string.scan_qr_code)
                qrRegenerateButton.show()
                // A null bitmap clears the image.
                qrCodeView.setImageBitmap(bitmap)
                dismissProgressDialog()
                // onComplete runs only after the QR code and instructions are on screen.
                onComplete()
            }
        }
        // execute() uses AsyncTask's serial executor, so repeated regenerations finish in order
        // and the last token's code is the one shown.
        EncodeTask().execute()
    }

    override fun handleGetShopperAuthorizationTokenFailure() {
        // Any earlier QR image stays in place; only the text changes.
        qrInstructionsView.text = getString(R.string.qr_code_generation_error)
        // The regenerate button is the way to retry after a failure.
        qrRegenerateButton.show()
        Toast.makeText(activity, getString(R.string.error_get_shopper_registration_token), Toast.LENGTH_SHORT).show()
    }

    override fun navigateToSelectMerchant()  {
        activity?.startFragment(R.id.fragment_container, MerchantSelectionFragment())
    }

    override fun handleNoNewMerchants() {
        presentAcknowledgeAlert(R.string.failed_to_enroll_shopper, R.string.same_stores)
    }
}
