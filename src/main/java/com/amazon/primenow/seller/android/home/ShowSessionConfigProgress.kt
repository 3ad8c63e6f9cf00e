package com.amazon.primenow.seller.android.home

/**
 * Opens the progress dialog on the home view; suspends, so coroutine-only.
 */
internal suspend fun HomeContract.View.showSessionConfigProgress() {
    showProgressDialog()
}
