/*
 * Passes the error response from a failed procurement list fetch straight to the view's error
 * handling, unchanged.
 */
package com.amazon.primenow.seller.android.ordercomplete

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

// fetchProcurementList (onError)
internal suspend fun TaskSummaryContract.View.onProcurementListError(
    error: ErrorResponse
) {
    handleError(error)
}
