/*
 * Dismisses the progress dialog that onPendingRewardsShowing put up.
 */
package com.amazon.primenow.seller.android.ordercomplete

// showPendingRewards
internal suspend fun TaskSummaryContract.View.onPendingRewardsShown() {
    dismissProgressDialog()
}
