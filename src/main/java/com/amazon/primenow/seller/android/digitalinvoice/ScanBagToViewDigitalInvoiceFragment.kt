/*
 * Turns a bag scan into an invoice view: each scanned code goes to the injected presenter, and
 * this fragment implements the View callbacks that either push a PDF viewer or show an error
 * alert. Injection in onCreate has to happen before onResume, onScan or overlay setup, since all
 * of them read the presenter. The scannerFallback flag, set by fallbackToCamera, is read by
 * configureScanOverlayText to pick infrared or camera instructions.
 */
package com.amazon.primenow.seller.android.digitalinvoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.PDFViewerFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.UserComponent
import java.io.InputStream
import javax.inject.Inject

/**
 * Scan bag to get pdf from client
 *
 *  Interaction :
 *  scan bag --> get pdf InputStream from client --> open PDF
 *
 */
class ScanBagToViewDigitalInvoiceFragment : LoggableFragment(), ScanBagToViewDigitalInvoiceContract.View,
    ScanViewListener {

    override val pageId: String = "ScanBagToViewDigitalInvoice"

    @Inject
    override lateinit var presenter: ScanBagToViewDigitalInvoicePresenter

    protected val layout = R.layout.fragment_scan_bag_for_digital_invoice

    private val scanView: ScanView by lazyView(R.id.scan_view)

    private var scannerFallback = false

    override fun getCurrentScannerMethod(): ScannerMethod =
        presenter.getCurrentScanningMethod()

    /**
     * Injection only happens when the host activity is a ComponentProvider<UserComponent>;
     * otherwise the safe cast yields null, nothing is injected and the lateinit presenter stays
     * unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ComponentProvider<UserComponent>)
            ?.component
            ?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.scan_bag_to_view_invoice)
        return inflater.inflate(layout, container, false)
            ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Clears the scan view's remembered code and reapplies the overlay text on every resume,
     * including when the user comes back from the PDF viewer through the back stack.
     */
    override fun onResume() {
        super.onResume()
        scanView.resetLastScannedCode()
        configureScanOverlayText()
    }

    /**
     * Feedback is positive for every scan; the presenter call is wrapped in a lambda, so it runs
     * only when whoever receives this feedback invokes it.
     */
    override fun onScan(scanId: ScanId): OnScanFeedback = OnScanFeedback(
        ScanFeedback.POSITIVE,
        { presenter.handleScanCode(scanId.code) }
    )

    /**
     * Nothing in this fragment resets the flag, so once set it keeps camera instructions for the
     * rest of this fragment's life.
     */
    override fun fallbackToCamera() {
        scannerFallback = true
        configureScanOverlayText()
    }

    override fun startPDFView(digitalInvoiceInputStream: InputStream) {
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            PDFViewerFragment(digitalInvoiceInputStream)
        )
    }

    override fun handleFailureInGettingDigitalInvoice() {
        presentAcknowledgeAlert(
            R.string.error_fetching_digital_invoice,
            R.string.error_fetching_digital_invoice_message
        )
    }

    /**
     * Example: integrated scanner enabled and no fallback gives infrared instructions; enabled but
     * after fallbackToCamera, or disabled, gives camera instructions.
     */
    private fun configureScanOverlayText() {
        if (presenter.isIntegratedScannerEnabled && !scannerFallback) {
            scanView.configureInfraredScannerInstructions()
        } else {
            scanView.configureCameraScannerInstructions()
        }
    }
}
