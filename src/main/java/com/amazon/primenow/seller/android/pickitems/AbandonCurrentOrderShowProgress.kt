package com.amazon.primenow.seller.android.pickitems

/**
 * Shows the abandon-order progress dialog.
 */
internal suspend fun PickItemsContract.PickItemsHostView.showAbandonProgress() {
    // Opens the dialog that the abandon success and error callbacks later dismiss.
    showProgressDialog()
}
