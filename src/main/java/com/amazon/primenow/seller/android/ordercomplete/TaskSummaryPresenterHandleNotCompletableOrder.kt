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
    // Refreshing is always shown, and it appears in the loading dialog only when the view requires
    // task assignment. The callbacks are passed through unchanged.
    fetchProcurementList(
        showRefreshing = true,
        showRefreshingInLoadingDialog = view.isTaskAssignmentRequired,
        onSuccess = onSuccess,
        onError = onError
    )
}
