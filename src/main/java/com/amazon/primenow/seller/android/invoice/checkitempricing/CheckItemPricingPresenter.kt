/*
 * Drives the invoice price-check screen. It builds one row per distinct picked item from the task
 * aggregate, refreshes the aggregate through the provider and pushes the results to the view. It
 * also compares an entered invoice total with the order's fulfilled total before the navigator
 * moves on. View calls go through the delegated presenter, and each row calls back into this class
 * as its listener. Until a refresh succeeds, unit stays "USD" and the formatter keeps its default
 * currency.
 */
package com.amazon.primenow.seller.android.invoice.checkitempricing

import com.amazon.primenow.seller.android.core.invoice.CheckItemPricingNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.toCurrencyDouble
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher

import java.math.BigDecimal

/**
 * The aggregate must hold at least one order, because first() throws on an empty list; the first
 * order's procurement list id is the one every order total is computed for.
 */
class CheckItemPricingPresenter(
    private val presenter: Presenter<CheckItemPricingContract.View>,
    aggregateHolder: TaskAggregateHolder,
    sessionConfigProvider: SessionConfigProvider,
    private val imageFetcher: ImageFetcher,
    private val navigator: CheckItemPricingNavigator
) : OrderHolderPresenter(aggregateHolder.aggregate.orders.first().procurementListId),
    Presenter<CheckItemPricingContract.View> by presenter,
    CheckItemPricingContract.Listener {

    override val aggregateHolder = aggregateHolder
    override val sessionConfigProvider = sessionConfigProvider
    /**
     * This is replaced by the aggregate's currency code only after a successful refresh.
     */
    var unit: String = "USD"
    var currencyFormatter: CurrencyFormatter = CurrencyFormatter.formatter

    /**
     * This is recomputed from the current aggregate on every read, so it follows the latest
     * refresh without caching.
     */
    val orderPrice: BigDecimal get() = aggregate.fulfilledOrderTotalForOrder(orderProcurementListId)

    fun getAdapterData(): List<CheckItemPricingRow> {
        val adapterData = mutableListOf<CheckItemPricingRow>()
        val distinctItems = aggregate.pickedItemsDistinct
        if (distinctItems.isNotEmpty()) {
            // mapNotNull drops any picked item with no task item for its requested ASIN and
            // procurement list. Each price's unit comes from the fulfillment item's pricing and
            // falls back to the ordered item's unit when that is null.
            val rows = distinctItems.mapNotNull { item ->
                aggregate.taskItemForAsinOrder(item.requestedAsin, item.procurementListId)?.let { orderItem ->
                    CheckItemPricingRow(
                        fulfillmentItem = item,
                        procurementItem = orderItem,
                        unitPrice = Price(
                            item.pricing?.price?.unit ?: orderItem.pricing.price.unit,
                            aggregate.fulfilledUnitPriceForItem(orderItem)
                        ),
                        totalPrice = Price(
                            item.pricing?.price?.unit ?: orderItem.pricing.price.unit,
                            aggregate.fulfilledTotalPriceForItem(orderItem)
                        ),
                        quantity = aggregate.fulfilledQuantityForItem(orderItem),
                        imageFetcher = imageFetcher,
                        listener = this
                    )
                }
            }
            adapterData.addAll(rows)
        }
        return adapterData
    }

    fun onRefresh() {
        view {
            showProgressDialog()
        }
        // On success the aggregate and currency are swapped in before any view update. The
        // progress dialog is dismissed on both paths.
        provider.fetchTaskAggregate(
            aggregate,
            false,
            { updatedAggregate ->
                aggregate = updatedAggregate
                unit = aggregate.currencyCode
                // The currency is set before the view block runs, so anything formatted afterwards
                // uses the fetched currency.
                currencyFormatter.setCurrency(unit)
                view {
                    updateOrderPrice()
                    bindData()
                    toggleDoneButton()
                    dismissProgressDialog()
                }
            },
            {
                // On failure the old aggregate is kept, so the order price shown is recomputed
                // from the stale data.
                view {
                    handleFetchingProcurementListError()
                    updateOrderPrice()
                    dismissProgressDialog()
                }
            }
        )
    }

    override fun canEdit(procurementItem: TaskItem): Boolean {
        // Variable-weight prepackaged items can't be edited; every other item can.
        return !procurementItem.isVariableWeightPrepackaged
    }

    override fun navigateToUpdateItemPricing(procurementItem: TaskItem, fulfillmentItem: FulfillmentItem) {
        // Without an identity the call returns quietly and no navigation happens.
        val fulfillmentItemIdentity = fulfillmentItem.fulfillmentItemIdentity ?: return
        navigator.toUpdateItemPricing(procurementItem, fulfillmentItemIdentity)
    }

    fun onDoneButtonClicked(invoicePrice: Double) {
        if (invoicePriceEqualToOrderPrice(invoicePrice)) {
            view {
                displayPriceConfirmationAlert()
            }
        } else {
            view {
                displayPriceDiscrepancyAlert()
            }
        }
    }

    fun invoicePriceEqualToOrderPrice(invoicePrice: Double): Boolean {
        // This is an exact Double ==, so any difference after the order price goes through
        // toCurrencyDouble leads to the discrepancy alert.
        return invoicePrice == orderPrice.toCurrencyDouble(currencyFormatter)
    }

    fun onPriceAlertConfirmed() {
        // This advances after either alert is confirmed, because it isn't told which alert was
        // shown.
        navigator.next()
    }
}
