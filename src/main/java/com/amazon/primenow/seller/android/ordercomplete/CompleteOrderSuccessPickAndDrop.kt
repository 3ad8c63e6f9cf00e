/*
 * Builds a suspend view action that shows the pick-and-drop dialog, whose callback completes the
 * order with the captured next task.
 */
package com.amazon.primenow.seller.android.ordercomplete

import com.amazon.primenow.seller.android.core.tasks.model.TaskId

internal fun completeOrderSuccessPickAndDrop(
    presenter: TaskSummaryPresenter,
    nextTask: TaskId
): suspend TaskSummaryContract.View.() -> Unit = {
    displayPickAndDropDialog { presenter.onOrderCompleted(nextTask) }
}
