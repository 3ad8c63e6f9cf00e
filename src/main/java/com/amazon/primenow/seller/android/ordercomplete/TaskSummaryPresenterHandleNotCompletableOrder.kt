package com.amazon.primenow.seller.android.ordercomplete

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Refetches the procurement list for an order that could not be completed,
 * passing the given success and error callbacks on.
 */
internal fun TaskSummaryPresenter.retryNotCompletableOrder(
    view: TaskSummaryContract.View,
    onSuccess: () -> Unit,
    onError: (errorResponse: ErrorResponse) -> Unit
) {
    // Always a forced fetch; task assignment follows the view. The callbacks are passed through unchanged.
    fetchProcurementList(
        forceFetch = true,
        isTaskAssignmentRequired = view.isTaskAssignmentRequired,
        onSuccess = onSuccess,
        onFailure = onError
    )
}
