package com.amazon.primenow.seller.android.pickitems

/**
 * Dismiss function used as the reassign callback so the progress dialog is removed.
 */
internal suspend fun PickItemsContract.PickItemsHostView.dismissAbandonProgress() {
    // Called from AbandonCurrentOrderReassign once the shopper reassignment is requested.
    dismissProgressDialog()
}
