/*
 * Pauses the current task from a bottom-button click and reports the outcome on the view. Calls to
 * the view go through the delegated Presenter, and the pause runs on the automatic task assignment
 * interactor with the aggregation id read from the inherited aggregateProcurementListId. A
 * progress dialog opens before the request and closes on both success and error. Success shows an
 * acknowledgement alert, known error types show a message alert that leads home, and any other
 * error shows a generic error.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.FinishPauseOrderNavigator
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter

class FinishPauseOrderPresenter (
    private val presenter: Presenter<InterruptContract.FinishPauseOrderView>,
    override val sessionConfigProvider : SessionConfigProvider,
    override val aggregateHolder: TaskAggregateHolder,
    private val automaticTaskAssignmentInteractor : AutomaticTaskAssignmentInteractable,
    private val navigator: FinishPauseOrderNavigator
) : AggregateHolderPresenter(),
    Presenter<InterruptContract.FinishPauseOrderView> by presenter {

    fun onBottomButtonClicked() {
        view {
            showProgressDialog()
        }

        // The aggregation is identified by its id plus the name of its id type enum constant, so
        // the interactor receives a plain string for the type.
        automaticTaskAssignmentInteractor.pauseTask(
            aggregateProcurementListId.aggregationId,
            aggregateProcurementListId.aggregationIdType.name,
            onSuccess = {
                view {
                    dismissProgressDialog()
                    displayCompletePauseOrderAcknowledgeAlert()
                }
            },
            onError = {
                view {
                    // The dialog is closed before branching on the error type, so every error path
                    // starts with it hidden.
                    dismissProgressDialog()
                }
                // Known error types show a specific alert; anything else shows the generic error
                when (it.type) {
                    ErrorResponse.Type.INVALID_ORDER_ERROR -> handlePauseError(R.string.failed_to_pause_message)
                    ErrorResponse.Type.INVALID_SHOPPER_ERROR -> handlePauseError(R.string.error_invalid_shopper)
                    ErrorResponse.Type.ILLEGAL_STATE_TRANSITION_ERROR -> handlePauseError(R.string.invalid_state_for_pause_message)
                    ErrorResponse.Type.BAD_REQUEST_ERROR -> handlePauseError(R.string.error_bad_request)
                    ErrorResponse.Type.SERVICE_FATAL_ERROR -> handlePauseError(R.string.error_service_fatal)
                    else -> {
                        // Unlike the known types, this alert gets no callback here, so it does not
                        // lead to returnHome.
                        view { displayCompletePauseOrderError() }
                    }
                }
            }
        )
    }

    /**
     * The alert's callback runs returnHome, so closing any known-error alert navigates to the home
     * screen.
     */
    private fun handlePauseError(messageId: Int) {
        view { displayFailedToPauseAlert(messageId) { returnHome() } }
    }

    fun returnHome() {
        navigator.toHome()
    }
}
