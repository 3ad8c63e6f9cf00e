/*
 * Shows the screen where a shopper scans a store code, sends each scan to the injected presenter,
 * and opens merchant selection or a bag scan for the digital invoice when asked. onCreate injects
 * the presenter from the activity's UserComponent and adds one app-update check fragment. The view
 * callbacks then set the title, back button, greeting, store button and an optional declaration
 * button. The scannerFallback flag and the presenter's integrated-scanner setting together decide
 * whether the overlay shows infrared or camera instructions. The overlay is refreshed on resume,
 * after each scan, after a scan error and on fallback. When the presenter enables the debug
 * scanner, the options menu feeds manual or generated codes into the same ScanView as a real scan.
 */
package com.amazon.primenow.seller.android.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.update.AppUpdateCheckForDigitalInvoiceFragment
import com.amazon.primenow.seller.android.common.SignOutMenuFragment
import com.amazon.primenow.seller.android.common.extensions.addFragment
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.store.ScanStorePresenter
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.UserComponent
import com.amazon.primenow.seller.android.digitalinvoice.ScanBagToViewDigitalInvoiceFragment
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionFragment
import com.amazon.primenow.seller.android.user.UserSetupContractDelegate
import com.amazon.primenow.seller.android.utils.PackageChecker
import com.amazon.primenow.seller.android.core.authorization.SignInError
import com.amazon.primenow.seller.android.core.authorization.UserError
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AuthenticationEvent
import javax.inject.Inject

open class ScanStoreFragment : SignOutMenuFragment(),
    UserSetupContract.ScanStoreView,
    ScanViewListener,
    UserSetupContractDelegate,
    AccessoryStateListener {

    /**
     * Set in onCreate only if the activity is a ComponentProvider whose component is a
     * UserComponent. Otherwise injection is skipped, and any later read throws, because lateinit
     * properties throw when read before they are set.
     */
    @Inject
    override lateinit var presenter: ScanStorePresenter

    /**
     * Starts false and only fallbackToCamera sets it. Nothing here clears it, so once set, this
     * fragment instance keeps showing camera instructions.
     */
    private var scannerFallback: Boolean = false

    override val pageId: String = "ScanStore"

    private val greetingText: TextView by lazyView(R.id.greeting_text)
    private val selectStoreButton: Button by lazyView(R.id.select_store_button)
    private val scanView: ScanView by lazyView(R.id.scan_view)

    /**
     * Open so a subclass can inflate another layout. That layout still needs the greeting_text,
     * select_store_button and scan_view ids used by the lazyView fields.
     */
    open val layout: Int = R.layout.fragment_scan_store

    /**
     * Menu item id for the generated-code entry. The custom-code entry uses its string resource id
     * as its item id instead, and both ids are matched in onOptionsItemSelected and
     * logLabelForOptionsItem.
     */
    private val generateStoreCodeId = 1

    override val beforeSignOut: () -> Unit = {
        Logger.log(AuthenticationEvent(SignInError.SelectMerchants(UserError.CANCELED)))
    }

    /**
     * Null when there is no fragment manager or no such fragment in it.
     */
    private val appUpdateFragment: AppUpdateCheckForDigitalInvoiceFragment?
        get() = fragmentManager?.fragments?.firstOrNull { it is AppUpdateCheckForDigitalInvoiceFragment }
            ?.let { it as AppUpdateCheckForDigitalInvoiceFragment }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((activity as? ComponentProvider<*>)?.component as UserComponent?)?.inject(this)

        // Skips adding a second update-check fragment when one is already attached, for example
        // after the fragment is recreated.
        if (appUpdateFragment == null) {
            activity?.addFragment(AppUpdateCheckForDigitalInvoiceFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The back button is shown only when a store component already exists. The sign-out item
        // in onCreateOptionsMenu uses the opposite condition.
        activity?.toggleBackButton(hasStoreComponent)
        activity?.setTitle(R.string.scan_store_code)
        // Without this call, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureGreetingText()
        configureSelectStoreButton()
        configureDeliveryAssociateDeclarationView(view)
    }

    override fun onResume() {
        super.onResume()
        // Clears the scan view's remembered code on each resume, then reapplies the overlay
        // instructions that match the current scanner setting.
        scanView.resetLastScannedCode()
        setScanOverlayText()
    }

    private fun configureDeliveryAssociateDeclarationView(view: View) {
        // The declaration button appears only if that package is installed and the presenter then
        // calls the callback. The root view is passed along so the button is found in this
        // fragment's layout.
        if (PackageChecker.checkIsRabbitAppInstalled(context?.packageManager)) {
            presenter.configureDeliveryAssociateDeclarationView { showDeliveryAssociateDeclarationView(view) }
        }
    }

    private fun showDeliveryAssociateDeclarationView(view: View) {
        val declarationButton = view.findViewById<Button>(R.id.declare_delivery_associate_button)
        declarationButton.show()
        // Uses a plain listener, so unlike the store button, this tap is not logged.
        declarationButton.setOnClickListener { navigateToDigitalInvoiceScanBag() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (presenter.isDebugScannerEnabled()) {
            // The string resource id doubles as the item id. The label shows the same string.
            menu.add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
            menu.add(Menu.NONE, generateStoreCodeId, Menu.NONE, "Generate store code")
        }
        isSignOutButtionVisible = !hasStoreComponent
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the two debug items have labels. Every other item returns null and logs no tap
        // event.
        logLabelForOptionsItem(item)?.let { item.logTapEvent(it) }
        return when (item.itemId) {
            R.string.custom_code -> {
                // The text is used only when the dialog is confirmed and the text is non-null, so
                // an empty string still goes through. If the activity has no scan_view, nothing
                // happens.
                presentInputAlert(R.string.custom_code) { confirmed, text ->
                    if (confirmed && text != null) {
                        activity?.findViewById<ScanView>(R.id.scan_view)
                            ?.onHandleScanId(
                                ExternalIdentifier.ScanId(
                                    text,
                                    ExternalIdentifier.ScanId.Type.MANUAL_INPUT,
                                    ScannerMethod.MANUAL
                                )
                            )
                    }
                }
                // Returning true marks the item handled, so super is not called.
                true
            }
            generateStoreCodeId -> {
                // Simulates scanning a store code with a random 14-character merchant id
                val storeId = (1..14).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".random() }.joinToString("")
                // Wraps the id in a merchantId JSON object, for example {"merchantId":
                // "K3Z9...."}, tagged GENERATED so it is distinguishable from a manual entry.
                val merchantString = "{\"merchantId\": \"$storeId\"}"
                activity?.findViewById<ScanView>(R.id.scan_view)
                    ?.onHandleScanId(
                        ExternalIdentifier.ScanId(
                            merchantString,
                            ExternalIdentifier.ScanId.Type.GENERATED,
                            ScannerMethod.GENERATED
                        )
                    )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun logLabelForOptionsItem(item: MenuItem): String? =
        when (item.itemId) {
            R.string.custom_code -> "CustomCode"
            generateStoreCodeId -> "GenerateStoreCode"
            else -> null
        }

    override fun displayScanError() {
        // The overlay is reset after the toast, so the instructions match the scanner mode again.
        Toast.makeText(activity, R.string.scan_merchant_invalid, Toast.LENGTH_SHORT).show()
        setScanOverlayText()
    }

    protected open fun configureGreetingText() {
        // With no shopper name, the greeting keeps whatever text the layout gives it.
        if (presenter.shopperName != null) {
            greetingText.text = getString(R.string.scan_store_greeting, presenter.shopperName)
        }
    }

    private fun setScanOverlayText() {
        // Infrared instructions need the integrated scanner enabled and no fallback. For example,
        // enabled with scannerFallback true shows camera instructions.
        if (presenter.isIntegratedScannerEnabled() && !scannerFallback) {
            scanView.configureInfraredScannerInstructions(ScannerUseCase.SCAN_STORE)
        } else {
            scanView.configureCameraScannerInstructions(ScannerUseCase.SCAN_STORE)
        }
    }

    protected open fun configureSelectStoreButton() {
        selectStoreButton.setLoggableOnClickListener("SelectStoreButton") {
            presenter.onSelectStoreButtonClicked()
        }
    }

    override fun onScan(scanId: ExternalIdentifier.ScanId): OnScanFeedback {
        // Only the raw code string reaches the presenter; the scan type and method are dropped.
        // The presenter's feedback goes back to the scan view unchanged.
        setScanOverlayText()
        return presenter.handleScanCode(scanId.code)
    }

    override fun navigateToSelectMerchant() {
        // Replaces the container's content and adds the change to the back stack, so back returns
        // here and rebuilds this view.
        switchFragmentAndAddToBackStack(R.id.fragment_container, MerchantSelectionFragment())
    }

    private fun navigateToDigitalInvoiceScanBag() {
        switchFragmentAndAddToBackStack(R.id.fragment_container, ScanBagToViewDigitalInvoiceFragment())
    }

    override fun fallbackToCamera() {
        // Sets the flag before refreshing the overlay, so the refresh picks camera instructions
        // even if the integrated scanner is enabled.
        scannerFallback = true
        setScanOverlayText()
    }

    /**
     * Delegates to the presenter, so the scanner method reported here is whatever the presenter
     * holds at the moment of the call.
     */
    override fun getCurrentScannerMethod() = presenter.selectedScanningMethod
}
