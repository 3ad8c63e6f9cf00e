/*
 * Drives the post-picking summary screen for a task aggregate: it turns each order in the
 * aggregate into a CompleteOrderInfo entry and patches those entries with invoice totals, then
 * completes the aggregate. Loading goes through the base class; `onAggregateUpdated` rebuilds
 * `orderData`, refreshes the view and starts one invoice fetch per order. The invoice callbacks
 * replace map entries with copies rather than mutating them. Completing the task sends success to
 * either a pick-and-drop handoff or a pending-rewards check, and maps each error type to its own
 * view state or retry flow.
 */
package com.amazon.primenow.seller.android.ordercomplete

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.celebration.model.PendingRewards
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable
import com.amazon.primenow.seller.android.core.invoice.InvoiceService
import com.amazon.primenow.seller.android.core.invoice.model.Invoice
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlist.TaskSummaryNavigator
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.TransportationTimeWindowType
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import java.math.BigDecimal

class TaskSummaryPresenter(
        private val presenter: Presenter<TaskSummaryContract.View>,
        override val aggregateHolder: TaskAggregateHolder,
        override val sessionConfigProvider: SessionConfigProvider,
        private val navigator: TaskSummaryNavigator,
        private val invoiceService : InvoiceService,
        private val celebrationInteractor: CelebrationInteractable
) : AggregateHolderPresenter(), Presenter<TaskSummaryContract.View> by presenter, ItemsSummaryTappedCallback {
    /**
     * Shared per-order state keyed by procurement list id; rebuilt in full on every aggregate
     * update and then replaced entry by entry (via `copy`) by the invoice callbacks.
     */
    val orderData = HashMap<ProcurementListIdentity, CompleteOrderInfo>()
    /**
     * Evaluated once at construction, so later aggregate updates iterate over this same fixed list
     * of ids.
     */
    val procurementListIdsForOrders: List<ProcurementListIdentity> = aggregate.orders.map { it.procurementListId }
    val storeRegionId: String? get() = sessionConfig.merchant.store.storeRegionId
    val timeZone: String? get() = sessionConfig.timeZone

    /**
     * Defaults to true when there is no view, but a repick pickup aggregate never requires
     * assignment, whatever the view says.
     */
    private val isTaskAssignmentRequired: Boolean
        get() = (view?.isTaskAssignmentRequired ?: true) && !aggregate.isRepickPickupTask

    fun refresh(forceFetch: Boolean = false) {
        // Calls the base-class loader; only the failure path is handled here, and it is reported
        // to the view as a refresh failure.
        fetchProcurementList(
                forceFetch, isTaskAssignmentRequired) {
            view { onRefreshFailed(it) }
        }
    }

    override fun onAggregateUpdated() {
        // Every listed order gets a fresh entry, which discards any invoice value or colour set by
        // an earlier fetch; the fetch below sets them again.
        procurementListIdsForOrders.forEach { procurementListId ->
            orderData[procurementListId] = CompleteOrderInfo(aggregate.orderIdForOrder(procurementListId),
                                                             pickItemsTotalForOrder(procurementListId),
                                                             uniqueItemCountForOrder(procurementListId),
                                                             replacementsTotalForOrder(procurementListId),
                                                             shortedItemsTotalForOrder(procurementListId),
                                                             orderTotalWithCurrencyForOrder(procurementListId),
                                                             containersForOrder(procurementListId),
                                                             this,
                                                             null,
                                                             null,
                                                            invoiceTotalVisibility = captureInvoiceEnabled,
                                                            isMultiOrder =  aggregate.isMultiOrder)
        }
        view {
            dismissProgressDialog()
            stopRefreshing()
            onProcurementListChanged()
            // Invoice fetches start only inside this view block, after the list has been redrawn
            // with the rebuilt entries.
            procurementListIdsForOrders.forEach { procurementListId -> fetchLatestInvoiceIfRequired(procurementListId) }
            toggleCompleteTaskButtonVisibility(aggregate.isMutable)
        }
    }

    internal fun fetchProcurementList() {
        // The view is told the list was fetched before the request is sent; the success callback
        // only assigns `aggregate`.
        view { onProcurementListFetched() }
        provider.fetchTaskAggregate(aggregateProcurementListId,
                                    true,
                                    isTaskAssignmentRequired, { aggregate = it }, {
                                        view { onProcurementListError(it) }
                                    })
    }

    fun onCompleteOrderButtonClicked() {
        // With confirmation enabled, the view shows an alert whose confirm and cancel actions come
        // back through `onCompleteOrderAlertConfirmed` and `onCompleteOrderAlertCanceled`.
        if (sessionConfig.completeTaskConfirmationEnabled) {
            view { onCompleteOrderButtonClicked() }
        } else {
            onCompleteOrderAlertConfirmed()
        }
    }

    fun onOrderCompleted(nextTask: TaskId? = null) {
        view { onOrderCompleted(nextTask) }
    }

    fun onCompleteOrderAlertConfirmed() {
        completeOrder()
    }

    fun onCompleteOrderAlertCanceled() {
        view { onCompleteOrderAlertCanceled() }
    }

    fun onVerifyDeviceAlertSkipped() {
        // Skipping device verification retries completion with bin notifications disabled.
        completeOrder(true)
    }

    fun onVerifyDeviceAlertClicked() {
        navigator.toPhoneNumber()
    }

    fun onExit(nextTask: TaskId? = null) {
        // Only a next task of type GATHER_AND_DELIVER produces a destination, with its task id
        // attached; any other next task, or none, navigates home with null.
        navigator.toHome(when {
            nextTask?.type == TaskType.GATHER_AND_DELIVER -> HomeNavigationAction.Destination.GATHER_AND_DELIVER_TASK.apply {
                taskId = nextTask
            }
            else -> null
        })
    }

    private fun completeOrder(disableNotificationsForBins: Boolean = false) {
        // A progress indicator is shown before the call; the success path dismisses it, and the
        // error path ends by restoring the button.
        view(completeOrderShowProgress)
        provider.completeTaskAggregate(
                aggregate.aggregateId,
                disableNotificationsForBins,
                {
                    view(completeOrderDismissProgress)
                    when {
                        // A pick-and-drop handoff needs both a GATHER_AND_DELIVER next task and an
                        // aggregate that is not fully shorted; a fully shorted aggregate with such
                        // a next task still takes the rewards path below.
                        !aggregate.isFullyShorted && it?.type == TaskType.GATHER_AND_DELIVER -> view(completeOrderSuccessPickAndDrop(this@TaskSummaryPresenter, it))
                        else -> {
                            showPendingRewards(completeOrderSuccessAutoPick(this@TaskSummaryPresenter))
                        }
                    }
                },
                {
                    // Each known error type maps to its own view state or recovery flow; any other
                    // type falls back to the generic completion error.
                    when (it.type) {
                        ErrorResponse.Type.CONTAINER_COUNT_ERROR -> view(completeOrderContainerCountError)
                        ErrorResponse.Type.PHONE_NUMBER_REGISTRATION_ERROR -> view(completeOrderVerifyDeviceError)
                        ErrorResponse.Type.ORDER_COMPLETE_ERROR -> handleNotCompletableOrder()
                        ErrorResponse.Type.ORDER_COMPLETE_WITH_PARKED_BAGS_ERROR -> handleParkedBagsError()
                        ErrorResponse.Type.IMMUTABLE_ORDER_CANCELED_ERROR -> view(completeOrderCanceledTaskError)
                        else -> {
                            view(completeOrderCompleteTaskError)
                        }
                    }
                    // Runs after every error branch, including the two that open retry flows.
                    view(completeOrderRestoreButton)
                }
        )
    }

    /**
     * The completion callback runs only when there are no rewards; otherwise the navigator goes to
     * the celebration screen and `onComplete` is never invoked.
     */
    private fun showPendingRewards(onComplete: () -> Unit) {
        view { onPendingRewardsShowing() }
        celebrationInteractor.getPendingRewards { pendingRewards ->
            view { onPendingRewardsShown() }
            if (pendingRewards.showRewards) {
                navigator.toCelebration(pendingRewards.rewards)
            } else {
                onComplete()
            }
        }
    }

    private val PendingRewards.showRewards: Boolean
        get() = rewards.isNotEmpty()

    private fun handleNotCompletableOrder() {
        // Whatever the outcome, the picker is sent back to the item list.
        val onSuccess: () -> Unit = { navigator.toPickItems() }
        val onError: (ErrorResponse) -> Unit = { navigator.toPickItems() }
        // The retry starts only when the error display invokes its action; the progress dialog is
        // shown first, and either retry outcome leads to the pick-items screen.
        view {
            displayCompleteTaskError {
                showProgressDialog()
                retryNotCompletableOrder(this, onSuccess, onError)
            }
        }
    }

    private fun handleParkedBagsError() {
        view {
            displayParkedBagsError { retryAfterParkedBagsError() }
        }
    }

    private fun fetchLatestInvoiceIfRequired(procurementListId: ProcurementListIdentity) {
        // The existing entry's visibility is updated and the view notified even when invoice
        // capture is disabled; the early return only skips the network fetch.
        orderData[procurementListId]?.let {
            orderData[procurementListId] = it.copy(invoiceTotalVisibility = captureInvoiceEnabled)
            view { onLatestInvoiceFetched() }
        }
        if (captureInvoiceEnabled.not()) return

        // Invoices are requested by the identity's aggregation id, and both callbacks write back
        // to the entry under the same procurement list id.
        invoiceService.fetchInvoice(procurementListId.aggregationId, object : ServiceCallbackWithResponse<List<Invoice>> {
            override fun onSuccess(successResponse: List<Invoice>) {
                invoiceFetchSucces(procurementListId, successResponse)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setErrorInvoiceTotal(procurementListId)
            }
        })
    }

    private fun invoiceFetchSucces(procurementListId: ProcurementListIdentity, successResponse: List<Invoice>) {
        // An empty invoice list is handled the same way as a failed request.
        if (successResponse.isEmpty()) {
            setErrorInvoiceTotal(procurementListId)
            return
        }
        // `sorted().last()` takes the greatest invoice under Invoice's natural ordering, and its
        // amount is shown in green; if the entry has disappeared from the map, nothing is updated
        // or notified.
        orderData[procurementListId]?.let { compInfo ->
            orderData[procurementListId] = compInfo.copy(
                    invoiceTotalValue = successResponse.sorted().last().invoiceAmount.toString(),
                    invoiceTotalColor = R.color.green)
            view { onInvoiceFetchSucceeded() }
        }
    }

    private fun setErrorInvoiceTotal(procurementListId: ProcurementListIdentity) {
        view {
            // A fully shorted aggregate that still has task items for this order shows a zero
            // price in the aggregate's currency instead of the error text; both cases are coloured
            // dark red.
            val invoice = if (aggregate.isFullyShorted && aggregate.taskItemsForOrder(procurementListId).isNotEmpty()) {
                Price(
                        aggregate.currencyCode, BigDecimal.ZERO.toDouble())
                    .toString()
            } else {
                getString(R.string.error)
            }
            orderData[procurementListId]?.let { compInfo ->
                orderData[procurementListId] = compInfo.copy(invoiceTotalValue = invoice, invoiceTotalColor = R.color.text_color_dark_red)
                // This notifies through `onProcurementListChanged`, not `onInvoiceFetchSucceeded`
                // as the success path does.
                onProcurementListChanged()
            }
        }
    }

    override fun itemsSummaryTapped(procurementListId: ProcurementListIdentity) {
        navigator.toPackedItems(procurementListId)
    }

    /**
     * Read from the provider on each access, so it reflects the current session config rather than
     * the value at construction.
     */
    private val captureInvoiceEnabled get() = sessionConfigProvider.sessionConfig.captureInvoiceEnabled

    fun replacementsTotalForOrder(procurementListId: ProcurementListIdentity): Int {
        // Counts matching fulfillment item entries, not their quantities, so a single replacement
        // entry counts as 1 whatever quantity it carries.
        return aggregate.fulfillmentItems.filter { it.procurementListId == procurementListId && it.isReplacement }.size
    }

    fun shortedItemsTotalForOrder(procurementListId: ProcurementListIdentity): Int {
        return aggregate.totalShortedQuantityForOrder(procurementListId)
    }

    fun orderTotalWithCurrencyForOrder(procurementListId: ProcurementListIdentity): String {
        return aggregate.orderTotalWithCurrencyForOrder(procurementListId)
    }

    fun containersForOrder(procurementListId: ProcurementListIdentity) = aggregate.containersForOrder(procurementListId)

    /**
     * Counts distinct task items, unlike `pickItemsTotalForOrder`, which sums fulfilled quantity:
     * two items picked three times each give 2 here and 6 there.
     */
    fun uniqueItemCountForOrder(procurementListId: ProcurementListIdentity) = aggregate.taskItemsForOrder(procurementListId).size

    fun pickItemsTotalForOrder(procurementListId: ProcurementListIdentity) = aggregate.totalFulfilledQuantityForOrder(procurementListId)

    val isRepickPickupTask: Boolean
        get() = aggregate.isRepickPickupTask

    /**
     * The location is hidden only when both conditions hold: the aggregate is immutable and its
     * time window type is PICKUP.
     */
    val hideContainerLocation: Boolean
        get() = !aggregate.isMutable && aggregate.transportationTimeWindowType == TransportationTimeWindowType.PICKUP

    val isPrePickingEnabled: Boolean
        get() = sessionConfig.prePicking
}
