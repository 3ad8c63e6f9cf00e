package com.amazon.primenow.seller.android.container

/**
 * Called on data refresh success
 */
internal suspend fun ScanContainerContract.View.refreshSuccess(onSuccess: () -> Unit) {
    // Only runs the callback, with no display step, unlike refreshFailure.
    onSuccess()
}
