/*
 * Builds a plain callback that finishes a completed order in one of two ways, chosen by the
 * presenter's session config.
 */
package com.amazon.primenow.seller.android.ordercomplete

internal fun completeOrderSuccessAutoPick(
    presenter: TaskSummaryPresenter
): () -> Unit = {
    if (presenter.sessionConfig.automaticPickingTaskAssignmentEnabled) {
        presenter.view { displayThankYouToast() }
        presenter.onOrderCompleted()
    } else {
        presenter.view { displayThankYouDialog { presenter.onOrderCompleted() } }
    }
}
