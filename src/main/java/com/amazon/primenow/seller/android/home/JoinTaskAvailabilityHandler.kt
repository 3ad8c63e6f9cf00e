/*
 * Handles a shopper availability result for one task: if the shopper is still pending acceptance
 * of it, the presenter's assignment interactor joins the task, and the two handlers report the
 * outcome back to the presenter.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.logging.events.TaskAssignmentEvent.JoinMethod
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.tasks.model.Task

internal class JoinTaskAvailabilityHandler(
    private val task: Task,
    private val presenter: HomePresenter,
    private val pushNotification: Boolean
) : (ShopperAvailability) -> Unit {
    override fun invoke(shopperAvailability: ShopperAvailability) {
        if (shopperAvailability.isPendingAcceptanceToTask(task.id)) {
            // The join method records whether the flow started from a push notification or from an
            // assignment alert.
            presenter.automaticTaskAssignmentInteractor.joinTask(
                task.id,
                task.type.name,
                if (pushNotification) {
                    JoinMethod.PUSH_NOTIFICATION
                } else {
                    JoinMethod.ASSIGNMENT_ALERT
                },
                presenter.ignorePhoneNumber,
                JoinTaskSuccessHandler(presenter, task),
                JoinTaskErrorHandler(presenter)
            )
        } else {
            // In the expired branch the progress dialog is closed first, then the view handles the
            // expired assignment.
            presenter.view(JoinTaskDismissProgress())
            presenter.view(JoinTaskHandleExpired())
        }
    }
}
