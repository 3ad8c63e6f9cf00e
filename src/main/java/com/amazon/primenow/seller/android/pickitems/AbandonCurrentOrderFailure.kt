package com.amazon.primenow.seller.android.pickitems

/**
 * Handles abandon failure by dismissing progress and showing the error.
 */
internal suspend fun PickItemsContract.PickItemsHostView.handleAbandonFailure() {
    // Unlike AbandonCurrentOrderError, this shows an error instead of navigating home.
    dismissProgressDialog()
    displayAbandonTaskError()
}
