/*
 * Handles a shopper being interrupted mid-task by refreshing the task's procurement list and then
 * choosing one of three outcomes: warn and send the shopper home, open the pause-order screen, or
 * pause the task directly. An acknowledged interrupt and an INTERRUPTED shopper state both enter
 * the same refresh path. Each network step shows a progress dialog first and dismisses it in both
 * its success and failure callbacks. A failure either ends at home after an alert or offers a
 * retry that re-runs the same step with the same identity.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface InterruptPresenter<V : InterruptHandlerContract.View> : InterruptAlertPresenter<V> {

    val taskAggregateProvider: TaskAggregateProvider
    val sessionConfigProvider: SessionConfigProvider

    fun getSessionConfig(): SessionConfig {
        return sessionConfigProvider.sessionConfig
    }

    override fun onAcknowledgeSuccess(taskIdentity: TaskIdentity) {
        refreshProcurementListAndNavigateIfNeeded(taskIdentity)
    }

    fun showParkCartInstructionsIfNeeded(taskIdentity: TaskIdentity, shopperState: ShopperState?) {
        // A null state counts as not interrupted, so nothing is fetched.
        val isInterrupted = shopperState == ShopperState.INTERRUPTED
        if (!isInterrupted) return

        refreshProcurementListAndNavigateIfNeeded(taskIdentity)
    }

    private fun refreshProcurementListAndNavigateIfNeeded(taskIdentity: TaskIdentity) {
        val procurementListIdentity = ProcurementListIdentity(taskIdentity)
        view { showProgressDialog() }
        // The third parameter keeps its default value.
        taskAggregateProvider.fetchTaskAggregate(procurementListIdentity, true, onSuccess = { taskAggregate ->
            view { dismissProgressDialog() }
            when {
                // The checks run in order, so staged containers take priority over parkability. A
                // parkable aggregate with any staged container still gets only the ignore alert
                // and a trip home.
                taskAggregate.stagedContainers.isNotEmpty() -> view { presentIgnoreInterruptAlert { navigateHome() } }
                taskAggregate.isParkable -> view { navigateToPauseOrder(taskAggregate) }
                else -> pauseTask(taskIdentity.taskId, taskIdentity.taskType)
            }
        }) {
            view { dismissProgressDialog() }
            // Choosing retry calls this method again with the same identity, which reopens the
            // progress dialog. Retries are not counted or limited here.
            view { presentFailedToRefreshProcurementListAlert { shouldTryAgain -> if (shouldTryAgain) refreshProcurementListAndNavigateIfNeeded(taskIdentity) else view { navigateHome() } } }
        }
    }

    private fun pauseTask(taskId: String, taskType: TaskType) {
        view { showProgressDialog() }
        // The task type is sent as its enum constant name rather than as the enum itself.
        automaticTaskAssignmentInteractor.pauseTask(taskId, taskType.name, {
            view {
                dismissProgressDialog()
                navigateHome()
            }
        }, { errorResponse: ErrorResponse ->
            handlePauseFailure(errorResponse, taskId, taskType)
        })
    }

    private fun handlePauseFailure(
        response: ErrorResponse,
        taskId: String,
        taskType: TaskType
    ) {
        view { dismissProgressDialog() }
        // Five error types end with a fixed alert and then home. Any other type falls to the
        // retriable prompt.
        when (response.type) {
            ErrorResponse.Type.INVALID_ORDER_ERROR -> {
                handlePauseError(R.string.failed_to_pause_message)
            }
            ErrorResponse.Type.INVALID_SHOPPER_ERROR -> {
                handlePauseError(R.string.error_invalid_shopper)
            }
            ErrorResponse.Type.ILLEGAL_STATE_TRANSITION_ERROR -> {
                handlePauseError(R.string.invalid_state_for_pause_message)
            }
            ErrorResponse.Type.BAD_REQUEST_ERROR -> {
                handlePauseError(R.string.error_bad_request)
            }
            ErrorResponse.Type.SERVICE_FATAL_ERROR -> {
                handlePauseError(R.string.error_service_fatal)
            }
            else -> {
                handleRetriablePauseError(taskId, taskType)
            }
        }
    }

    /**
     * The alert's only follow-up is navigating home, so no retry is offered for these errors.
     */
    private fun handlePauseError(messageId: Int) {
        view {
            presentFailedToPauseAlert(messageId) { view { navigateHome() } }
        }
    }

    private fun handleRetriablePauseError(taskId: String, taskType: TaskType) {
        view {
            // Retry re-sends the pause with the same task id and type, so each attempt shows a new
            // progress dialog.
            presentFailedToPausePrompt { shouldTryAgain -> if (shouldTryAgain) pauseTask(taskId, taskType) else view { navigateHome() } }
        }
    }
}
