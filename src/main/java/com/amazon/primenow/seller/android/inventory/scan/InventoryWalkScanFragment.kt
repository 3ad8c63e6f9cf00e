/*
 * Runs the screen where an item is scanned during an inventory walk. Scans from ScanView arrive in
 * onScan, which asks the presenter to search by the scanned code. Search outcomes come back
 * through showingListItems, handleEmptyResults, handleSearchError and toggleEmptyListTextViews,
 * which either swap the scan view for the results list or show an alert. The scanner overlay text
 * depends on the presenter's integrated-scanner flag and on a local fallback flag. Injection in
 * onCreate must happen before the presenter or image fetcher is used.
 */
package com.amazon.primenow.seller.android.inventory.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.logTapEvent
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract
import com.amazon.primenow.seller.android.inventory.InventoryWalkNavigation
import com.amazon.primenow.seller.android.inventory.list.InventoryWalkItemListFragment
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import com.amazon.primenow.seller.android.view.recycler.ImageViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import com.amazon.primenow.seller.android.view.recycler.ViewHolderFactory

import javax.inject.Inject

class InventoryWalkScanFragment :
    InventoryWalkItemListFragment<InventoryWalkContract.ScanItemView, InventoryWalkScanPresenter>(),
    InventoryWalkContract.ScanItemView, InventoryWalkNavigation, OnImageClickedListener, ScanViewListener,
    AccessoryStateListener {
    @Inject
    override lateinit var imageFetcher: ImageFetcher
    @Inject
    override lateinit var presenter: InventoryWalkScanPresenter
    // Set once the integrated scanner is unavailable and the camera is used instead
    private var scannerFallback: Boolean = false
    override val pageId = "InventoryWalkScan"

    private val scanView: ScanView by lazyView(R.id.scan_view)

    /**
     * The adapter is built on first access because requireContext throws if the fragment is not
     * attached, and imageFetcher must already be injected by then.
     */
    public override val adapter: RecyclerViewDelegateAdapter by lazy {
        val factory: ViewHolderFactory = ImageViewHolderFactory(
            imageFetcher,
            requireContext()
        )
        RecyclerViewDelegateAdapter(factory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? InventoryWalkContract)?.inventoryWalkComponent?.inject(this)
        setHasOptionsMenu(true)
        // The menu is rebuilt now that the presenter is injected, because onCreateOptionsMenu
        // reads presenter.isDebugScannerEnabled.
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.setTitle(R.string.scan_item)
        return inflater.inflate(R.layout.fragment_scan_inventory_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.toggleBackButton(true)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground clears the scan view's last code and reapplies the overlay
        // for the current scanner flags.
        scanView.resetLastScannedCode()
        setScannerOverlayText()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (presenter.isDebugScannerEnabled) {
            // The string resource id also serves as the menu item id, which onOptionsItemSelected
            // and logLabelForOptionsItem match against.
            menu.add(Menu.NONE, R.string.custom_code, Menu.NONE, R.string.custom_code)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        logLabelForOptionsItem(item)?.let { item.logTapEvent(logLabel = it) }
        if (item.itemId == R.string.custom_code) {
            // A typed code is passed on only when the alert reports it valid and non-null. It goes
            // to the ScanView as a MANUAL_INPUT ScanId, as though it had been scanned.
            presentInputAlert(R.string.custom_code) { valid, input ->
                if (valid && input != null) {
                    this.activity
                        ?.findViewById<ScanView>(R.id.scan_view)
                        ?.onHandleScanId(
                            ScanId(input, ScanId.Type.MANUAL_INPUT, ScannerMethod.MANUAL)
                        )
                }
            }
            // Returning true marks the item as handled, so the superclass never receives it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun logLabelForOptionsItem(menuItem: MenuItem): String? {
        // Items not listed here map to null, and for them no tap event is logged.
        return when (menuItem.itemId) {
            R.string.ask_for_help_confirmation_valid_code -> "ValidCode"
            R.string.custom_code -> "CustomCode"
            else -> null
        }
    }

    override fun showingListItems(count: Int?) {
        // Null and zero both count as no results and raise an alert. A count of 3, for example,
        // hides the scan view and shows the list.
        if (count == null || count == 0) {
            handleEmptyResults()
        } else {
            scanView.hide()
            recyclerView.show()
        }
    }

    override fun handleEmptyResults() {
        presentAcknowledgeAlert(messageId = R.string.error_scan_barcode)
    }

    override fun handleSearchError() {
        presentAcknowledgeAlert(messageId = R.string.scan_error)
    }

    override fun toggleEmptyListTextViews(showMessageAndInstruction: Boolean, showNoResults: Boolean) {
        // Exactly one of the list and the scan view is visible at a time.
        recyclerView.visibility(!showMessageAndInstruction)
        scanView.visibility(showMessageAndInstruction)
    }

    override fun onScan(scanId: ScanId): OnScanFeedback {
        // POSITIVE feedback is returned whatever the search finds, and the search itself runs in
        // the attached action.
        return OnScanFeedback(ScanFeedback.POSITIVE) { presenter.searchByScanCode(scanId) }
    }

    override fun getCurrentScannerMethod(): ScannerMethod =
        presenter.selectedScannerMethod

    override fun isAccessoryScannerSupported(): Boolean {
        return presenter.accessoryScannerSupported
    }

    private fun setScannerOverlayText() {
        // Infrared instructions are shown only while the integrated scanner is enabled and no
        // fallback has happened. Every other case shows camera instructions.
        if (presenter.isIntegratedScannerEnabled && !scannerFallback) {
            scanView.configureInfraredScannerInstructions()
        } else {
            scanView.configureCameraScannerInstructions()
        }
    }

    override fun fallbackToCamera() {
        // The flag is set before the overlay refresh, so camera instructions appear at once.
        scannerFallback = true
        setScannerOverlayText()
    }
}
