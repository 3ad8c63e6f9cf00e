/*
 * Runs a 1D scanner screen that checks a scanned code against the current prepackaged item. Each
 * scan goes to presenter.handleScanCode, and its positive or negative result comes back to the
 * scanner as OnScanFeedback. The presenter then calls onSuccess, which navigates back, or onError,
 * which shows the code that did not match. The instruction overlay shows infrared or camera
 * instructions, depending on the presenter's selected scanner method and on whether
 * fallbackToCamera has been called. When the presenter enables the debug scanner, a menu entry
 * lets a code be typed in by hand.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentInputAlert
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import javax.inject.Inject

class ScanPrepackagedItemFragment: AsinItemDetailsFragment(), ScanViewListener, AccessoryStateListener, AddPrepackagedItemContract.Scan {
    @Inject
    override lateinit var presenter: ScanPrepackagedItemPresenter

    private val scanView: ScanView by lazyView(R.id.scan_view)
    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)
    /**
     * Set only by fallbackToCamera and never cleared here, so once the scanner falls back, camera
     * instructions stay for the rest of this fragment's life, including after onResume.
     */
    private var scannerFallback = false

    override val pageId = "ScanPrepackagedItem"

    override fun getCurrentScannerMethod(): ScannerMethod = presenter.selectedScannerMethod

    override fun isAccessoryScannerSupported(): Boolean = presenter.accessoryScannerSupported

    override fun onResume() {
        super.onResume()
        // On every resume, the interactor's stored scan code and the view's last scanned code are
        // cleared, so returning to this screen starts with no code recorded.
        presenter.clearScanCode()
        scanView.resetLastScannedCode()
        setScanOverlayText()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scanner_1d, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (presenter.isDebugScannerEnabled) {
            // The string resource id also serves as the menu item id, and onOptionsItemSelected
            // matches on that same value.
            menu.add(0, R.string.custom_code, 0, R.string.custom_code)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.string.custom_code -> {
                presentInputAlert(R.string.custom_code) { positive, text ->
                    if (positive && text != null) {
                        // The typed text is sent through the ScanView's own handling as a
                        // MANUAL_INPUT ScanId, so it takes the same path to onScan as a hardware
                        // scan. If the dialog is cancelled or returns null text, nothing happens.
                        activity?.findViewById<ScanView>(R.id.scan_view)?.onHandleScanId(ExternalIdentifier.ScanId(text, ExternalIdentifier.ScanId.Type.MANUAL_INPUT, ScannerMethod.MANUAL))
                    }
                }
                true
            }
            else -> { super.onOptionsItemSelected(item) }
        }
    }

    override fun onScan(scanId: ExternalIdentifier.ScanId): OnScanFeedback {
        // Wraps the presenter's ScanFeedback so the scanner can give positive or negative feedback
        // for this scan.
        return OnScanFeedback(presenter.handleScanCode(scanId))
    }

    override fun onSuccess() {
        presenter.back()
    }

    override fun onError(code: String) {
        if (presenter.expandedScanInstructionsEnabled) {
            // With expanded instructions, the error replaces the overlay text in place; otherwise
            // a modal alert shows the same message.
            scanView.overrideInstructionsText(getString(R.string.error_scan_incorrect_item, code))
        } else {
            presentAcknowledgeAlert(message = getString(R.string.error_scan_incorrect_item, code))
        }
    }

    override fun fallbackToCamera() {
        scannerFallback = true
        setScanOverlayText()
    }

    private fun setScanOverlayText() {
        // Infrared instructions appear only when the integrated scanner is selected and no camera
        // fallback has happened; every other case shows camera instructions.
        if (presenter.isIntegratedScannerEnabled && !scannerFallback) {
            scanView.configureInfraredScannerInstructions()
        } else {
            scanView.configureCameraScannerInstructions()
        }
    }
}
