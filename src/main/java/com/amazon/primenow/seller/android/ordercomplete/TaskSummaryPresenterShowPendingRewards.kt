/*
 * Puts up a progress dialog as pending rewards start showing, and onPendingRewardsShown takes it
 * down.
 */
package com.amazon.primenow.seller.android.ordercomplete

// showPendingRewards
internal suspend fun TaskSummaryContract.View.onPendingRewardsShowing() {
    showProgressDialog()
}
