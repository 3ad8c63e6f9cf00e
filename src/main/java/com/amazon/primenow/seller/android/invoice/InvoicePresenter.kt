/*
 * Runs an invoice-entry screen for one task aggregate, keeping the invoice id, comments and price
 * that the view enters. Each change to those fields re-checks whether the done button can be
 * enabled. The presenter can prefill fields from the most recently modified stored invoice, and a
 * refresh replaces the aggregate and re-syncs the currency unit and formatter. Pressing done
 * checks the price against the fulfilled order total plus or minus 20 percent, asks for
 * confirmation when it falls outside that band, then sends a create request; success navigates to
 * item pricing.
 */
package com.amazon.primenow.seller.android.invoice

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.invoice.InvoiceNavigator
import com.amazon.primenow.seller.android.core.invoice.InvoiceService
import com.amazon.primenow.seller.android.core.invoice.model.CreateInvoiceRequest
import com.amazon.primenow.seller.android.core.invoice.model.Invoice
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.sumByBigDecimal
import com.amazon.primenow.seller.android.core.utils.toCurrencyDouble
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import java.math.BigDecimal
import kotlin.properties.Delegates

/**
 * The parent presenter is built from the first order's procurement list id, so an aggregate with
 * no orders makes construction throw.
 */
class InvoicePresenter(
        private val presenter: Presenter<InvoiceContract.View>,
        override val aggregateHolder: TaskAggregateHolder,
        private val service: InvoiceService,
        override val sessionConfigProvider: SessionConfigProvider,
        private val navigator: InvoiceNavigator
) : OrderHolderPresenter(aggregateHolder.aggregate.orders.first().procurementListId),
        Presenter<InvoiceContract.View> by presenter {

    // Set now: the price field reads the shared formatter's digits when its view is created.
    var currencyFormatter = CurrencyFormatter.formatter.setCurrency(aggregate.currencyCode)
    /**
     * Currency code attached to every Price this presenter builds; fetchProcurementList replaces
     * it when the aggregate is refreshed.
     */
    var unit = aggregate.currencyCode

    /**
     * Every assignment to these three inputs calls onInputUpdated, so the done button always
     * reflects the latest values.
     */
    var invoiceId: String by Delegates.observable("") { _, _, _ -> onInputUpdated() }
    var comments: String by Delegates.observable("") { _, _, _ -> onInputUpdated() }
    var price: BigDecimal by Delegates.observable(BigDecimal.ZERO) { _, _, _ -> onInputUpdated() }

    fun onRefresh() {
        view {
            showProgressDialog()
        }

        fetchProcurementList()
    }

    private fun fetchProcurementList() {
        // Sets the button state for the current inputs before the network call starts.
        onInputUpdated()
        provider.fetchTaskAggregate(aggregate, true, {
            // The fetched aggregate replaces the held one, and unit and formatter follow it, so
            // later totals and requests use its currency.
            aggregate = it
            unit = aggregate.currencyCode
            currencyFormatter.setCurrency(unit)

            view {
                updateProcurementListComplete(it)
            }
            view {
                dismissProgressDialog()
            }
        }, {
            view {
                handleFetchingInvoiceError()
            }

            view {
                dismissProgressDialog()
            }
        })
    }

    /**
     * A negative price has signum -1, so it counts as entered; only an empty id or a zero price
     * blocks submission.
     */
    private val isInputMissing
        get() = invoiceId.isEmpty() || price.signum() == 0

    private fun onInputUpdated() {
        view {
            toggleDoneCheckoutButton(!isInputMissing)
        }
    }

    fun fetchInvoice() {
        view {
            showProgressDialog()
        }

        service.fetchInvoice(orderProcurementListId.aggregationId, object : ServiceCallbackWithResponse<List<Invoice>> {
            override fun onSuccess(successResponse: List<Invoice>) {
                // Uses the invoice with the latest modifiedOn; an empty list gives null, and then
                // only the progress dialog is dismissed.
                val invoice = successResponse.maxByOrNull { it.modifiedOn }
                invoice?.let {
                    view {
                        setInvoice(invoice.invoiceId)
                        setComments(invoice.comments)
                        setPrice(BigDecimal.valueOf(invoice.invoiceAmount.value))
                        dismissProgressDialog()
                    }
                } ?: run {
                    view {
                        dismissProgressDialog()
                    }
                }

            }

            override fun onError(errorResponse: ErrorResponse) {
                view {
                    handleFetchingInvoiceError()
                    dismissProgressDialog()
                }
            }

        })
    }

    /**
     * Enter submits only when both required inputs are present; otherwise the view shows the
     * missing-input error.
     */
    fun onEnterPressed() {
        if (isInputMissing) {
            view {
                showMissingInputError()
            }
        } else {
            onDoneCheckoutButtonClicked()
        }
    }

    fun onDoneCheckoutButtonClicked() {
        // submitInvoice runs right away when the price is in range, or is handed to the
        // confirmation alert when it is not.
        validateInvoicePrice {
            submitInvoice()
        }
    }

    private fun validateInvoicePrice(doneValidation: () -> Unit) {
        when {
            // With a fulfilled total of 100, the band is 80 to 120; 125 gets the "greater" alert,
            // 70 the "less" alert, and exactly 80 or 120 passes. The alert receives doneValidation
            // plus a block that focuses the price field.
            price > invoicePriceThreshold { first, second -> first + second } ->
                view {
                    presentConfirmationAlert(R.string.unexpected_invoice_amount, R.string.invoice_amount_greater_than_expected, doneValidation) {
                        setPriceFieldFocused()
                    }
                }
            price < invoicePriceThreshold { first, second -> first - second } ->
                view {
                    presentConfirmationAlert(R.string.unexpected_invoice_amount, R.string.invoice_amount_less_than_expected, doneValidation) {
                        setPriceFieldFocused()
                    }
                }
            else -> doneValidation()
        }
    }

    /**
     * Returns the fulfilled total times combine(1, 0.2): 1.2 times the total with addition, 0.8
     * times with subtraction.
     */
    private fun invoicePriceThreshold(combine: (BigDecimal, BigDecimal) -> BigDecimal): BigDecimal {
        val invoicePriceThresholdPercentage = BigDecimal.valueOf(0.2)
        val orderTotal = aggregate.fulfilledOrderTotalForOrder(orderProcurementListId)

        return orderTotal.multiply(combine(BigDecimal.ONE, invoicePriceThresholdPercentage))
    }

    fun getInvoicePrice(): Price {
        return Price(unit, price.toDouble())
    }

    fun submitInvoice() {
        view {
            // The button stays disabled while the request is in flight and is re-enabled only on
            // error.
            toggleDoneCheckoutButton(false)
            showProgressDialog()
        }

        // Sends the requested total, fulfilled total and entered price, each rounded through
        // toCurrencyDouble with the current formatter.
        service.createInvoice(
                CreateInvoiceRequest(
                        orderProcurementListId.aggregationId,
                        invoiceId,
                        Price(unit, getRequestedOrderTotal().toCurrencyDouble(currencyFormatter)),
                        Price(unit, aggregate.fulfilledOrderTotalForOrder(orderProcurementListId).toCurrencyDouble(currencyFormatter)),
                        Price(unit, price.toCurrencyDouble(currencyFormatter)),
                        comments
                ),
                object : ServiceCallbackWithResponse<String> {
                    override fun onSuccess(successResponse: String) {
                        view {
                            dismissProgressDialog()
                            // The navigator gets the unrounded entered price from getInvoicePrice,
                            // not the rounded value that was sent.
                            navigator.toCheckItemPricing(getInvoicePrice())
                        }
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        view {
                            dismissProgressDialog()
                            toggleDoneCheckoutButton(true)
                            showCreateInvoiceErrorAlert()
                        }
                    }
                }
        )
    }

    private fun getRequestedOrderTotal(): BigDecimal {
        // A missing shipping fee counts as zero; with a fee of 5 and item prices of 10 and 12.5,
        // the total is 27.5.
        val shippingFee = BigDecimal.valueOf(order.shippingFee?.value ?: 0.0)

        val itemsTotal = aggregate.taskItems.sumByBigDecimal {
            BigDecimal.valueOf(it.pricing.price.value)
        }

        return shippingFee + itemsTotal
    }

    fun getShippingFeeWithCurrency(): String {
        // Sets the shared formatter to the aggregate's currency before formatting the shipping
        // fee, also reading a missing fee as zero.
        return CurrencyFormatter.formatter.setCurrency(aggregate.currencyCode).valueToString(BigDecimal.valueOf(order.shippingFee?.value ?: 0.0))
    }

    fun navigateNext() {
        navigator.next()
    }

}
