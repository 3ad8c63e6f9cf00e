/*
 * On a failed refresh, removes the progress dialog and the refresh indicator first, then hands the
 * error to the view.
 */
package com.amazon.primenow.seller.android.ordercomplete

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

// refresh (onError)
internal suspend fun TaskSummaryContract.View.onRefreshFailed(error: ErrorResponse) {
    dismissProgressDialog()
    stopRefreshing()
    handleError(error)
}
