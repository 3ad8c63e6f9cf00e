/*
 * Shows the merchants passed in at creation next to a scanner view, and hands each scanned code to
 * the injected presenter together with those merchants. The presenter reports results back through
 * the display methods, and each of those raises an acknowledge alert. The presenter is injected in
 * onCreate from the application's store component, so it must be set before menus, resumes or
 * scans reach it. The scanner view shows infrared or camera instructions, chosen from a presenter
 * flag and a fallback flag this fragment keeps.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import com.amazon.primenow.seller.android.settings.enrollshopper.selectenrollmentmerchants.EnrollmentMerchantAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import java.io.Serializable
import javax.inject.Inject

class ScanShopperCodeFragment : LoggableFragment(), ScanShopperCodeContract.View, HasVerticalRecyclerView, ScanViewListener, AccessoryStateListener {

    companion object {

        /**
         * Merchants travel in the arguments bundle under the contract key, so they are kept when
         * the fragment is recreated and can be read back lazily by the merchants property.
         */
        fun newInstance(merchants: Array<Merchant>): ScanShopperCodeFragment {
            val fragment = ScanShopperCodeFragment()

            val arguments = bundleFromMap(argumentsMap(merchants))
            fragment.arguments = arguments

            return fragment
        }

        /**
         * Java arrays are Serializable, which lets the merchants array fit the Map<String,
         * Serializable> that bundleFromMap takes.
         */
        private fun argumentsMap(merchants: Array<Merchant>): Map<String, Serializable> = mapOf(
            ScanShopperCodeContract.merchantsKey to merchants
        )

    }

    @Inject
    override lateinit var presenter: ScanShopperCodePresenter

    override val pageId: String = "ScanShopperCode"

    /**
     * Resolved on first use. It throws IllegalArgumentException if the arguments are absent, lack
     * the key, or hold something that is not an array of Merchant. A fragment created without
     * newInstance therefore fails when the adapter is built or a scan arrives.
     */
    private val merchants by lazy {
        val key = ScanShopperCodeContract.merchantsKey

        arguments?.takeIf { it.containsKey(key) }?.get(key) as? Array<Merchant> ?: throw IllegalArgumentException("$key is missing in arguments for ${this::class.java.simpleName}")
    }

    /**
     * Built lazily from the same merchants array, so the list shown is the same set sent to the
     * presenter with each scan.
     */
    override val adapter: EnrollmentMerchantAdapter by lazyAdapter {
        EnrollmentMerchantAdapter(merchants, null, true)
    }

    override val recyclerView: RecyclerView by lazyView(R.id.scan_shopper_code_recycler)

    private val scanView: ScanView by lazyView(R.id.scan_view)

    /**
     * Set only by fallbackToCamera and never cleared here, so after a fallback every later
     * configureScannerView call, including the one in onResume, chooses camera instructions.
     */
    private var scannerFallback: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.application as MainApplication).storeComponent?.let {
            DaggerScanShopperCodeComponent
                .builder()
                .storeComponent(it)
                .build()
                .inject(this)
        }

        // Required for onCreateOptionsMenu to run, which is where the debug custom code entry is
        // added.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.enroll_shopper)
        return inflater.inflate(R.layout.fragment_scan_shopper_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureRecyclerView()
        configureDoneScanningButton(view)
    }

    override fun onResume() {
        super.onResume()

        // The scan view's remembered code is cleared on every resume, before the scanner
        // instructions are applied again.
        scanView.resetLastScannedCode()
        configureScannerView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (presenter.isDebugScannerEnabled) {
            // The custom_code string resource serves as both the item id and its title, and
            // onOptionsItemSelected matches on that same id.
            menu.add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.string.custom_code -> {
            // A confirmed, non-null entry is passed to the scan view as a MANUAL_INPUT ScanId, so
            // typed codes enter through the scan view rather than going straight to the presenter.
            // Cancelled or null input is dropped.
            presentInputAlert(
                messageId = R.string.custom_code
            ) { confirmed, code ->
                if (confirmed && code != null) {
                    activity?.let {
                        it.findViewById<ScanView>(R.id.scan_view)?.onHandleScanId(
                            ExternalIdentifier.ScanId(
                                code = code,
                                type = ExternalIdentifier.ScanId.Type.MANUAL_INPUT,
                                method = ScannerMethod.MANUAL
                            )
                        )
                    }
                }
            }
            // Returns true as soon as the dialog is shown, so the item counts as handled even if
            // the user later cancels.
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun configureDoneScanningButton(rootView: View) {
        val button: Button = rootView.findViewById(R.id.done_scanning_button)
        button.setOnClickListener {
            // Done closes the whole host activity, not only this fragment.
            activity?.finish()
        }
    }

    override fun displayShopperEnrolledAlert() {
        val message = getString(R.string.shopper_enrolled_message)
        presentAcknowledgeAlert(titleId = R.string.shopper_enrolled, message = message)
    }

    override fun displayInvalidTokenError() {
        val message = getString(R.string.invalid_token)
        presentAcknowledgeAlert(titleId = R.string.failed_to_enroll_shopper, message = message)
    }

    override fun displayExpiredTokenError() {
        val message = getString(R.string.expired_token)
        presentAcknowledgeAlert(titleId = R.string.failed_to_enroll_shopper, message = message)
    }

    override fun displayFailedMerchantsError(merchants: List<String>) {
        // The failed merchant names are joined with a comma and space into the format argument;
        // for example, ["A", "B"] becomes "A, B".
        val message = getString(R.string.failed_merchants, merchants.joinToString(", "))
        presentAcknowledgeAlert(titleId = R.string.failed_to_enroll_shopper, message = message)
    }

    /**
     * Every scan gets positive feedback at once. The callback sends the code and the full merchant
     * array to the presenter, and success or failure is shown separately through the display
     * methods above.
     */
    override fun onScan(scanId: ExternalIdentifier.ScanId) = OnScanFeedback(
        scanFeedback = ScanFeedback.POSITIVE,
        callback = {
            presenter.handleScannedCode(scanId.code, merchants)
        }
    )

    /**
     * Both values are read from the presenter on every call, so they follow its current state
     * rather than a cached copy.
     */
    override fun getCurrentScannerMethod(): ScannerMethod = presenter.selectedScanningMethod

    override fun isAccessoryScannerSupported(): Boolean = presenter.accessoryScannerSupported

    private fun configureScannerView() {
        // Infrared instructions are used only when the integrated scanner is enabled and no
        // fallback has happened; for example, enabled with scannerFallback true still gives camera
        // instructions.
        if (presenter.isIntegratedScannerEnabled && !scannerFallback) {
            scanView.configureInfraredScannerInstructions(ScannerUseCase.ENROLL_SHOPPER)
        } else {
            scanView.configureCameraScannerInstructions(ScannerUseCase.ENROLL_SHOPPER)
        }
    }

    /**
     * The flag is set and the view reconfigured right away, rather than waiting for the next
     * onResume.
     */
    override fun fallbackToCamera() {
        scannerFallback = true
        configureScannerView()
    }

}
