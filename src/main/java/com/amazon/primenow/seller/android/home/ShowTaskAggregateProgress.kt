package com.amazon.primenow.seller.android.home

/**
 * Shows the home view's progress dialog; must be called from a coroutine.
 */
internal suspend fun HomeContract.View.showTaskAggregateProgress() {
    showProgressDialog()
}
