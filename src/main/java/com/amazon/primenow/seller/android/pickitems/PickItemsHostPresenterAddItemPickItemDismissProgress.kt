/*
 * Closes the host view's shared progress dialog at the end of an item pick.
 */
package com.amazon.primenow.seller.android.pickitems

internal suspend fun PickItemsContract.PickItemsHostView.dismissPickItemProgress() {
    dismissProgressDialog()
}
