/*
 * Shows the invoice handoff screen: an order banner, a QR code with the order text beneath it, and
 * a done button that reports to the presenter. onResume starts staging on the presenter. The
 * presenter then calls back into showInvoiceBarcode, skipInvoicePrinting, or one of the error
 * handlers, whose alerts call acknowledgeError once dismissed. The QR bitmap is sized from the
 * image view's measured width, so it is re-encoded on every layout change as well as when new text
 * arrives.
 */
package com.amazon.primenow.seller.android.invoice.invoicehandoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.dependencies.zxing.QRCodeEncoder
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersContract
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import javax.inject.Inject

class InvoiceHandoffFragment : LoggableFragment(), Presentable<SlamContainersContract.InvoiceHandoffView, InvoiceHandoffPresenter>, SlamContainersContract.InvoiceHandoffView {

    @field:Inject
    override lateinit var presenter: InvoiceHandoffPresenter

    override val pageId = "InvoiceHandoff"
    /**
     * Holds the inflated root so skipInvoicePrinting can look up its subtitle and button. It is
     * null before onCreateView, and the safe calls then do nothing.
     */
    private var invoiceHandOff: View? = null
    private val barcodeImageView: ImageView by lazyView(R.id.invoice_handoff_barcode)
    private val orderIdTextView: TextView by lazyView(R.id.invoice_handoff_order_id)
    private val instructionsTextView: TextView by lazyView(R.id.invoice_handoff_instructions)
    private val doneButton: Button by lazyView(R.id.invoice_handoff_done_button)
    private lateinit var invoiceHandoffLayout: LinearLayout

    /**
     * Stays null until showInvoiceBarcode runs, and while it is null updateBarcodeImage leaves the
     * image view untouched.
     */
    private var barcodeEncodedText: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.invalidateOptionsMenu()
        activity?.setTitle(R.string.print_invoice_title)
        invoiceHandOff = inflater.inflate(R.layout.fragment_invoicehandoff, container, false)
        return invoiceHandOff
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before configureOrderBannerText, which adds the banner into this
        // layout; reading the lateinit field earlier would throw.
        this.invoiceHandoffLayout = view.findViewById(R.id.invoice_handoff_linear_layout)
        configureOrderBannerText()

        // Before the first layout the measured width can be 0, so the code re-encodes once real
        // bounds exist and again whenever the size changes.
        barcodeImageView.addOnLayoutChangeListener { v, left, top, right, bottom,
            oldLeft, oldTop, oldRight, oldBottom ->
            updateBarcodeImage()
        }

        doneButton.setOnClickListener {
            presenter.tappedDonePrintingInvoice()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws any barcode text this fragment already holds, such as after returning to the
        // screen, before staging is started again.
        updateBarcodeImage()
        presenter.startStagingProcurementList()
    }

    override fun onError() {
        val alertMessage = this.getString(R.string.start_staging_error)
        presentAcknowledgeAlert(message = alertMessage) {
            presenter.acknowledgeError()
        }
    }

    override fun onEnrichAggregateWithLastProcurementListIdsError() {
        val alertMessage = this.getString(R.string.get_last_procurement_list_error)
        presentAcknowledgeAlert(message = alertMessage) {
            presenter.acknowledgeError()
        }
    }

    override fun showInvoiceBarcode(barcode: String) {
        barcodeEncodedText = barcode
        orderIdTextView.text = barcode
        updateBarcodeImage()
        barcodeImageView.show()
        instructionsTextView.show()
        orderIdTextView.show()
    }

    override fun skipInvoicePrinting() {
        // Changes only the text: the subtitle becomes the skip-printing message, and the done
        // button, looked up as a TextView, gets the skip label while still calling
        // tappedDonePrintingInvoice.
        invoiceHandOff?.findViewById<TextView>(R.id.invoice_handoff_subtitle)?.setText(R.string.invoice_handoff_skip_invoice_printing_subtitle)
        invoiceHandOff?.findViewById<TextView>(R.id.invoice_handoff_done_button)?.setText(R.string.invoice_handoff_skip_text)
    }

    private fun configureOrderBannerText() {
        // The banner is built once, when the view is created, from whatever aggregate and
        // procurement list id the presenter holds at that moment.
        val lastProcurementList = presenter.aggregate
        val procurementListId = presenter.orderProcurementListId
        val context = requireContext()
        invoiceHandoffLayout.addView(OrderBadgeProvider.getOrderBanner(lastProcurementList, procurementListId, context))
    }

    private fun updateBarcodeImage() {
        // The measured width is passed as the QR size, so the bitmap follows the view, for example
        // re-encoded at 600 after a resize from 400.
        barcodeEncodedText?.let { orderId ->
            barcodeImageView.setImageBitmap(QRCodeEncoder.encode(orderId, barcodeImageView.measuredWidth))
        }
    }
}
