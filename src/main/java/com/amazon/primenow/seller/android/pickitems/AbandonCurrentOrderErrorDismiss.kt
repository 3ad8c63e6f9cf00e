package com.amazon.primenow.seller.android.pickitems

/**
 * Dismisses the progress dialog when abandon fails.
 */
internal suspend fun PickItemsContract.PickItemsHostView.dismissAbandonProgressAfterError() {
    // Only dismisses the dialog; no error is shown on this path.
    dismissProgressDialog()
}
