package com.amazon.primenow.seller.android.ordercomplete

/**
 * The complete order alert was canceled.
 * Enable user to click complete order button
 */
internal suspend fun TaskSummaryContract.View.onCompleteOrderAlertCanceled() {
    // Canceling leaves the order incomplete, so completion has to stay reachable.
    toggleCompleteTaskButton(true)
}
