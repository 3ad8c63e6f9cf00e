package com.amazon.primenow.seller.android.home

/**
 * Hands off to the view's own session configuration error handling, suspending.
 */
internal suspend fun HomeContract.View.showSessionConfigError() {
    handleSessionConfigError()
}
