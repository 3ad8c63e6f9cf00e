/*
 * Shows the invoice step of an order, where the user enters an invoice id, price and comments
 * beside the order total, packed quantity and shipping charge. Each input pushes its text or value
 * straight into the injected presenter as it changes. The presenter in turn drives the screen back
 * through the InvoiceContract.View methods. onViewCreated wires the id and comment fields and the
 * checkout button, then asks the presenter to refresh. The price field and order summary are set
 * up only when updateProcurementListComplete is called, and that call then requests the invoice.
 */
package com.amazon.primenow.seller.android.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.OrderFragment
import com.amazon.primenow.seller.android.common.customview.PriceEditText
import com.amazon.primenow.seller.android.common.customview.ValueChangedListener
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableEditActionListener
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.SimpleTextWatcher
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import java.math.BigDecimal
import javax.inject.Inject

class InvoiceFragment : OrderFragment(), InvoiceContract.View {

    override val orderBannerView by lazyView<LinearLayout>(R.id.order_banner_view)

    private val orderTotalView by lazyView<TextView>(R.id.order_total_amount)

    private val packedQuantityView by lazyView<TextView>(R.id.packed_quantity_amount)

    private val shippingChargesView by lazyView<TextView>(R.id.shipping_charges_amount)

    private val invoiceIdEditText by lazyView<EditText>(R.id.invoice_id_value)

    private val invoicePriceEditText by lazyView<PriceEditText>(R.id.invoice_price_value)

    private val commentsEditText by lazyView<EditText>(R.id.invoice_comments_value)

    private val doneCheckoutButton by lazyView<Button>(R.id.done_checkout_button)

    @Inject
    override lateinit var presenter: InvoicePresenter

    override val pageId: String = "Invoice"

    /**
     * Copies the whole field text into presenter.invoiceId on every edit; setInvoice detaches it
     * while writing to the field itself.
     */
    private val invoiceIdTextWatcher = SimpleTextWatcher { _, _, _, _ ->
        presenter.invoiceId = invoiceIdEditText.text.toString()
    }

    /**
     * Same pattern for comments, detached by setComments during its own writes.
     */
    private val commentsTextWatcher = SimpleTextWatcher { _, _, _, _ ->
        presenter.comments = commentsEditText.text.toString()
    }

    /**
     * The qualified super call runs the InvoiceContract.View implementation rather than one
     * inherited from OrderFragment.
     */
    override fun attachView() {
        super<InvoiceContract.View>.attachView()
    }

    override fun detachView() {
        super<InvoiceContract.View>.detachView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        activity?.setTitle(R.string.invoice_title)
        return inflater.inflate(R.layout.fragment_invoice, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields and button are wired before onRefresh, so anything the presenter pushes back
        // finds its listeners already in place.
        initEditText()
        initDoneCheckoutButton()
        presenter.onRefresh()
    }

    private fun initEditText() {
        invoiceIdEditText.addTextChangedListener(invoiceIdTextWatcher)
        invoiceIdEditText.setLoggableEditActionListener("Id", onEditAction = onEditDoneListener)

        commentsEditText.addTextChangedListener(commentsTextWatcher)
        commentsEditText.setLoggableEditActionListener("Comments", onEditAction = onEditDoneListener)
    }

    /**
     * Initialized during construction, before onViewCreated runs, even though it appears after
     * initEditText. Every field's edit action ends in presenter.onEnterPressed and returns true.
     */
    private val onEditDoneListener = { presenter.onEnterPressed(); true }

    private fun initDoneCheckoutButton() {
        doneCheckoutButton.setLoggableOnClickListener("DoneCheckoutButton") {
            presenter.onDoneCheckoutButtonClicked()
        }
    }

    override fun updateProcurementListComplete(procurementListAggregate: TaskAggregate) {
        // Returns early when the fragment is not attached to an activity, so a late presenter
        // callback leaves the views untouched.
        if (!isAdded) {
            return
        }

        initInvoicePriceEditText()
        setOrderTotal(procurementListAggregate)
        setPackedItemTotal(procurementListAggregate)
        setShippingCharges()

        // The fetch is requested after the price field is reset to zero, so a price set afterwards
        // replaces that zero instead of being replaced by it.
        presenter.fetchInvoice()
    }

    private fun initInvoicePriceEditText() {
        // Runs on every updateProcurementListComplete call; zero is assigned before this call
        // registers its listener.
        invoicePriceEditText.value = BigDecimal.ZERO
        invoicePriceEditText.setLoggableEditActionListener("Price", onEditAction = onEditDoneListener)
        invoicePriceEditText.onValueChangedListener(object : ValueChangedListener {
            // Every value change becomes presenter.price, whatever valueReplacement says.
            override fun onChange(value: BigDecimal, valueReplacement: Boolean) {
                presenter.price = value
            }
        })
    }

    private fun setOrderTotal(procurementListAggregate: TaskAggregate) {
        // Totals are scoped to this order through presenter.orderProcurementListId, not taken from
        // the whole aggregate.
        orderTotalView.text = procurementListAggregate.orderTotalWithCurrencyForOrder(presenter.orderProcurementListId)
    }

    private fun setPackedItemTotal(procurementListAggregate: TaskAggregate) {
        packedQuantityView.text = procurementListAggregate.totalFulfilledQuantityForOrder(presenter.orderProcurementListId).toString()
    }

    private fun setShippingCharges() {
        shippingChargesView.text = presenter.getShippingFeeWithCurrency()
    }

    override fun setInvoice(invoiceId: String) {
        // Detaching the watcher stops setText from echoing into presenter.invoiceId. The presenter
        // is then updated only when its value differs; if it already holds "A1" and "A1" is set,
        // no assignment happens.
        invoiceIdEditText.removeTextChangedListener(invoiceIdTextWatcher)
        invoiceIdEditText.setText(invoiceId)
        invoiceIdEditText.addTextChangedListener(invoiceIdTextWatcher)
        if (presenter.invoiceId != invoiceId) {
            presenter.invoiceId = invoiceId
        }
    }

    override fun setPrice(invoicePrice: BigDecimal) {
        invoicePriceEditText.value = invoicePrice
    }

    override fun setComments(comments: String) {
        // Same detach, write, reattach sequence as setInvoice, so only a real difference reaches
        // presenter.comments.
        commentsEditText.removeTextChangedListener(commentsTextWatcher)
        commentsEditText.setText(comments)
        commentsEditText.addTextChangedListener(commentsTextWatcher)
        if (presenter.comments != comments) {
            presenter.comments = comments
        }
    }

    override fun showMissingInputError() {
        presentAcknowledgeAlert(messageId = R.string.error_invoice_input_missing)
    }

    override fun handleFetchingInvoiceError() {
        // Only the positive try-again choice refreshes; any other answer leaves the screen as it
        // is.
        presentConfirmationAlert(messageId = R.string.error_fetching_invoice, positiveActionId = R.string.try_again) {
            if (it) {
                presenter.onRefresh()
            }
        }
    }

    override fun presentConfirmationAlert(
        titleResourceId: Int,
        messageResourceId: Int,
        onConfirmation: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Adapts the caller's two callbacks to the Boolean-result alert: true runs onConfirmation,
        // false runs onCancel.
        presentConfirmationAlert(
            titleId = titleResourceId,
            messageId = messageResourceId,
            positiveActionId = R.string.continue_text) { if (it) onConfirmation() else onCancel() }
    }

    override fun showCreateInvoiceErrorAlert() {
        // Try again resubmits the invoice through the presenter, while the other answer calls
        // presenter.navigateNext.
        presentConfirmationAlert(
            titleId = R.string.error_creating_invoice_title,
            messageId = R.string.error_creating_invoice_message,
            positiveActionId = R.string.try_again,
            negativeActionId = R.string.no) { if (it) presenter.submitInvoice() else presenter.navigateNext() }
    }

    override fun setPriceFieldFocused() {
        invoicePriceEditText.requestFocus()
    }

    override fun toggleDoneCheckoutButton(enable: Boolean) {
        doneCheckoutButton.toggleEnable(enable)
    }
}
