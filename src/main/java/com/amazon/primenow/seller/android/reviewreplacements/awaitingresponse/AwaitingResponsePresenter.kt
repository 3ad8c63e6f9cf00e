/*
 * Drives the screen that lists replacement items still waiting for a customer's answer. Each
 * refresh reloads the held task aggregate and binds its unconfirmed replacements to the view. It
 * then records a single customer choice, or marks every remaining item as no response, and submits
 * the result through the procurement list interactor. Once nothing is left unconfirmed, it logs
 * the outcome and hands off to the navigator. View updates go through the delegated presenter, and
 * all methods read and replace the shared aggregate.
 */
package com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse

import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractable
import com.amazon.primenow.seller.android.core.logging.LogExceptionEvent
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.CustomerResponseForReplacementEvent
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.CustomerSelection
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.reviewreplacements.AwaitingResponseNavigator
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter

import kotlinx.coroutines.launch

class AwaitingResponsePresenter(
    private val presenter: Presenter<AwaitingResponseContract.View>,
    override val aggregateHolder: TaskAggregateHolder,
    private val procurementListInteractable: ProcurementListInteractable,
    private val contactCustomerInteractor: ContactCustomerInteractable,
    override val sessionConfigProvider: SessionConfigProvider,
    internal val navigator: AwaitingResponseNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>
) : Presenter<AwaitingResponseContract.View> by presenter, AggregateHolderPresenter() {

    /**
     * Delegates to the shared mutable, so each read returns its current value.
     */
    val scanToBagEnabled: Boolean by scanToBagEnabled

    /**
     * Set to true whenever data is bound, in refresh or after finalizing; nothing here sets it
     * back to false.
     */
    var timerStarted = false

    /**
     * Set only in the failure callback of callCustomer.
     */
    var hasAttemptedToCall = false

    val isCallingEnabled: Boolean
        get() = sessionConfig.callCustomerForFulfillmentEnabled

    val showPrintLabelsButton: Boolean
        get() = sessionConfig.labelPrintingInstructionsEnabled

    val adapterData: List<FulfillmentItem>
        get() = aggregate.unconfirmedReplacements

    /**
     * Takes the longest remaining proposal time across all orders. For example, orders with 30 and
     * 90 remaining give 90, and an aggregate with no orders gives 0.
     */
    val timeRemaining: Long
        get() = aggregate.orders.map {
            provider.retrieveReplacementProposalTimeRemaining(
                it.procurementListId, aggregateProcurementListId
            )
        }.maxOrNull() ?: 0

    /**
     * Shows the list if anything is still unconfirmed and moves on if nothing is. On failure it
     * keeps the current screen and shows the error.
     */
    fun refresh(showProgressDialog: Boolean = true) = launch {
        if (showProgressDialog) {
            view { showProgressDialog() }
        }

        // A null response means the fetch succeeded and the aggregate was replaced.
        val response = updateAggregate()
        if (response == null) {
            if (aggregate.unconfirmedReplacements.isNotEmpty()) {
                view { bindData(aggregate.unconfirmedReplacements) }
                timerStarted = true
            } else {
                navigator.next()
            }
        }
        // Runs on both paths, so the dialog is dismissed even when it was never shown.
        view {
            response?.let { handleError(it) }
            dismissProgressDialog()
        }
    }

    /**
     * Turns a thrown ErrorResponse into a return value, and logs it. On failure the held aggregate
     * is left unchanged.
     */
    internal suspend fun updateAggregate(): ErrorResponse? = try {
        aggregate = provider.fetchTaskAggregate(aggregate, true)
        null
    } catch (response: ErrorResponse) {
        Logger.log(LogExceptionEvent(response))
        response
    }

    internal fun displayAvailableResponses(fulfillmentItem: FulfillmentItem) = view {
        displayAvailableResponses(
            fulfillmentItem
        )
    }

    fun onResponseLogged(fulfillmentItem: FulfillmentItem, customerSelection: CustomerSelection?) = launch {
        val copy = aggregate.copy()
        // Matches the item by equality. If no item matches, nothing is set, but the copy is still
        // submitted.
        copy.fulfillmentItems.find { it == fulfillmentItem }?.customerSelection = customerSelection
        updateReplacements(copy, true)
    }

    fun callCustomer(procurementListIdentity: ProcurementListIdentity) {
        view { showProgressDialog() }
        // The first callback handles success and the second handles failure; both dismiss the
        // progress dialog.
        contactCustomerInteractor.callCustomer(
            procurementListIdentity,
            { view { dismissProgressDialog() } },
            {
                // A phone number registration error asks the user to verify the device, and any
                // other error shows a generic call failure.
                if (it.type == ErrorResponse.Type.PHONE_NUMBER_REGISTRATION_ERROR) {
                    view { displayVerifyDeviceDialog() }
                } else {
                    view { displayUnableToCallCustomerError() }
                }
                hasAttemptedToCall = true
                view { dismissProgressDialog() }
            }
        )
    }

    /**
     * Reloads first so that only items still unconfirmed on the server are finalized. A failed
     * reload is ignored, and the current aggregate is used instead.
     */
    fun onNoResponse() = launch {
        val countBeforeUpdate = aggregate.unconfirmedReplacements.size
        updateAggregate()
        val countAfterUpdate = aggregate.unconfirmedReplacements.size
        if (countBeforeUpdate != countAfterUpdate) {
            Logger.info(
                "unconfirmedReplacements changed after updateAggregate: was " +
                    "$countBeforeUpdate, updated to $countAfterUpdate"
            )
        }

        // Every replacement still awaiting a response is finalized as "no response".
        val copy = aggregate.copy()
        copy.unconfirmedReplacements.forEach {
            it.customerSelection = CustomerSelection.NO_RESPONSE
            it.fulfillmentStatus = FulfillmentItemStatus.NO_RESPONSE_REPLACEMENT
        }
        updateReplacements(copy, false)
    }

    /**
     * When finalizing fails, it shows the error and returns early, so the view is not rebound and
     * navigation does not happen.
     */
    private suspend fun updateReplacements(taskAggregate: TaskAggregate, didRespond: Boolean) {
        view { showProgressDialog() }
        // A non-null result is the failure of finalizing the replacements.
        procurementListInteractable.finalizeReplacements(taskAggregate)?.also {
            view {
                displayFailedToUpdateReplacements(it)
                dismissProgressDialog()
            }
            return
        }
        // Binds from the held aggregate, not from the taskAggregate argument.
        updateView(didRespond)
        view { dismissProgressDialog() }
    }

    private fun updateView(didRespond: Boolean) {
        timerStarted = true
        view { bindData(aggregate.unconfirmedReplacements) }
        // When nothing is left unconfirmed, it logs the elapsed wait before moving on. For
        // example, a maximum wait of 300 with 120 remaining logs 180.
        if (!aggregate.hasUnconfirmedReplacements) {
            Logger.log(
                CustomerResponseForReplacementEvent(
                    didRespond,
                    aggregate.maxCustomerResponseWaitTime - timeRemaining
                )
            )
            navigator.next()
        }
    }

    /**
     * Builds an adapter listener: header text comes from the supplied function, and a tap on an
     * item is forwarded to this presenter.
     */
    fun listener(getTextFunction: (CustomerSelection?) -> String) = object :
        AwaitingResponseContract.AwaitingResponseListener {
        override fun getItemHeaderText(customerSelection: CustomerSelection?) =
            getTextFunction(customerSelection)

        override fun displayAvailableResponses(fulfillmentItem: FulfillmentItem) =
            this@AwaitingResponsePresenter.displayAvailableResponses(fulfillmentItem)
    }

    fun navigateToPhoneNumber() {
        navigator.toPhoneNumber()
    }
}
