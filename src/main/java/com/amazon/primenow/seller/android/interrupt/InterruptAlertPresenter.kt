/*
 * Drives the alert flow for acknowledging an interrupted task, using default methods on a
 * presenter interface. showInterruptedAlertIfNeeded logs an event and shows an acknowledge alert.
 * Confirming that alert sends the acknowledgement through the automatic task assignment interactor
 * while a progress dialog is shown. Success goes to onAcknowledgeSuccess, which implementers may
 * override. A failure shows either an ignore alert or a retry alert, and both can lead home.
 */
package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.InterruptTaskEvent
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter

interface InterruptAlertPresenter<V : InterruptAlertContract.View> : Presenter<V> {

    val shopperAvailability: ShopperAvailability

    val automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable

    /**
     * Default success handler; the progress dialog is already dismissed before this runs, so an
     * override only decides what follows.
     */
    fun onAcknowledgeSuccess(taskIdentity: TaskIdentity) {
        view {
            navigateHome()
        }
    }

    fun showInterruptedAlertIfNeeded(
        taskIdentity: TaskIdentity,
        method: InterruptTaskEvent.Method = InterruptTaskEvent.Method.REFRESH,
    ) {
        // If availability already reports an interruption, nothing is logged and no alert is
        // shown.
        if (shopperAvailability.isInterrupted) {
            return
        }

        Logger.log(InterruptTaskEvent(method, taskIdentity))
        view {
            presentAcknowledgeInterruptAlert {
                acknowledgeInterruption(taskIdentity)
            }
        }
    }

    private fun acknowledgeInterruption(taskIdentity: TaskIdentity) {
        // The dialog is dismissed in both callbacks before any follow-up alert or navigation.
        view { showProgressDialog() }
        automaticTaskAssignmentInteractor.acknowledgeInterruption(
            taskIdentity.taskId,
            taskIdentity.taskType.name,
            {
                view { dismissProgressDialog() }
                onAcknowledgeSuccess(taskIdentity)
            },
            { errorResponse ->
                view { dismissProgressDialog() }
                // An illegal state transition can't be retried; any other error offers a retry.
                if (errorResponse.type == ErrorResponse.Type.ILLEGAL_STATE_TRANSITION_ERROR) {
                    handleInvalidStateForInterrupt()
                } else {
                    handleRetriableAcknowledgeError(taskIdentity)
                }
            },
        )
    }

    private fun handleInvalidStateForInterrupt() {
        view {
            presentIgnoreInterruptAlert {
                navigateHome()
            }
        }
    }

    private fun handleRetriableAcknowledgeError(taskIdentity: TaskIdentity) {
        view {
            presentInterruptErrorAlert { retry ->
                if (retry) {
                    // Retrying repeats the whole request, progress dialog included, with no limit
                    // on attempts.
                    acknowledgeInterruption(taskIdentity)
                } else {
                    view { navigateHome() }
                }
            }
        }
    }
}
