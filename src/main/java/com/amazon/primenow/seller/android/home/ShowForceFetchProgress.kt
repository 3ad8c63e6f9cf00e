/*
 * Opens the home view's progress dialog; callable only from a coroutine.
 */
package com.amazon.primenow.seller.android.home

internal suspend fun HomeContract.View.showForceFetchProgress() {
    showProgressDialog()
}
