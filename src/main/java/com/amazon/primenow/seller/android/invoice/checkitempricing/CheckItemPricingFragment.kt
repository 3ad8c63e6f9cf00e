/*
 * Shows the invoice price beside the order price, lists items in a recycler, and flags any
 * mismatch. The invoice price comes from the fragment arguments set by newInstance, while the
 * order price, the item list and the formatter come from the injected presenter. Each resume asks
 * the presenter to refresh, and the View callbacks redraw from the presenter's state. The done
 * button and the alert buttons hand control back to the presenter.
 */
package com.amazon.primenow.seller.android.invoice.checkitempricing

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.OrderFragment
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.utils.toCurrencyDouble
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

/**
 * Shows the order price and the invoice price for order pricing verification. If there is a
 * mismatch, fragment will populate an error UI
 */
class CheckItemPricingFragment : OrderFragment(),
                                 CheckItemPricingContract.View,
                                 HasVerticalRecyclerView {

    @Inject
    override lateinit var presenter : CheckItemPricingPresenter

    override val adapter : RecyclerViewAdapter by lazyAdapter { RecyclerViewAdapter(listOf()) }

    override val orderBannerView : LinearLayout by lazyView(R.id.order_banner_view)
    override val recyclerView : RecyclerView by lazyView(R.id.check_item_pricing_recycler)

    private val pricingMismatchNotice : LinearLayout by lazyView(R.id.price_mismatch_notice)
    private val doneButton : Button by lazyView(R.id.done_button)
    private val invoicePriceTextView : TextView by lazyView(R.id.invoice_price_value)
    private val orderPriceTextView : TextView by lazyView(R.id.order_price_value)

    override val pageId = "CheckItemPricing"

    /**
     * Resolved on first access and then cached. If the argument is absent or not a Price, this
     * throws IllegalArgumentException, which first happens in onViewCreated when a fragment was
     * built without newInstance.
     */
    private val invoicePrice : Price by lazy {
        arguments?.get(CheckItemPricingContract.invoicePriceKey) as? Price
            ?: throw IllegalArgumentException("InvoicePrice is missing in arguments for ${this::class.java.simpleName}")
    }

    companion object {
        /**
         * Stores the price under invoicePriceKey, the key the invoicePrice delegate reads back.
         */
        fun newInstance(invoicePrice : Price) : CheckItemPricingFragment {
            val fragment = CheckItemPricingFragment()
            fragment.arguments = bundleFromMap(mapOf(CheckItemPricingContract.invoicePriceKey to invoicePrice))
            return fragment
        }
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        activity?.setTitle(R.string.check_item_pricing_title)
        return inflater.inflate(R.layout.fragment_check_item_pricing, container, false)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is configured first. Reading invoicePrice in initInvoicePriceView forces
        // the argument check during view setup rather than at the first click.
        configureRecyclerView()
        initInvoicePriceView()
        initDoneButton()
    }

    private fun initInvoicePriceView() {
        invoicePriceTextView.text = presenter.currencyFormatter.valueToString(invoicePrice.value)
    }

    private fun initDoneButton() {
        doneButton.setLoggableOnClickListener("DoneButton") {
            // Passes the raw invoice value. The presenter decides what happens next, so the button
            // itself does no price comparison.
            presenter.onDoneButtonClicked(invoicePrice.value)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the list and the order
        // price are reloaded each time.
        presenter.onRefresh()
    }

    override fun updateOrderPrice() {
        orderPriceTextView.text = presenter.currencyFormatter.valueToString(presenter.orderPrice)
        // Compares the invoice double with the order price converted through the same currency
        // formatter, using exact equality. For example, an invoice of 12.5 against an order
        // converting to 12.5 hides the notice, while 12.49 shows it.
        if (invoicePrice.value == presenter.orderPrice.toCurrencyDouble(presenter.currencyFormatter)) {
            pricingMismatchNotice.hide()
            // Restoring the theme text color is needed because an earlier mismatch may have left
            // the text red.
            orderPriceTextView.setTextColor(ThemeColorProvider.getColor(context, ThemeColorProvider.ControlType.TEXT))
        } else {
            pricingMismatchNotice.show()
            orderPriceTextView.setTextColor(Color.RED)
        }
    }

    override fun bindData() {
        // Replaces the adapter's whole item list with the presenter's current data.
        adapter.items = presenter.getAdapterData()
    }

    override fun handleFetchingProcurementListError() {
        presentConfirmationAlert(messageId = R.string.error_fetching_procurementlist,
                                 positiveActionId = R.string.try_again) { positiveButtonSelected ->
            if (positiveButtonSelected) {
                presenter.onRefresh()
            }
        }
    }

    override fun toggleDoneButton() {
        // Enabled only when the presenter reports that the invoice value equals the order price.
        // Otherwise the button is disabled.
        doneButton.toggleEnable(presenter.invoicePriceEqualToOrderPrice(invoicePrice.value))
    }

    override fun displayPriceConfirmationAlert() {
        // Joins the two message strings with a newline into one alert body.
        val message = String.format("%s\n%s",
                                    getString(R.string.price_confirmation_message_1),
                                    getString(R.string.price_confirmation_message_2))
        // Acknowledging the alert returns control to the presenter through onPriceAlertConfirmed.
        presentAcknowledgeAlert(R.string.price_confirmation, message) { presenter.onPriceAlertConfirmed() }
    }

    override fun displayPriceDiscrepancyAlert() {
        // Acknowledging the discrepancy triggers a refresh, so the prices and items are reloaded
        // before the user can try again.
        presentAcknowledgeAlert(messageId = R.string.order_invoice_price_discrepancy) { presenter.onRefresh() }
    }
}
