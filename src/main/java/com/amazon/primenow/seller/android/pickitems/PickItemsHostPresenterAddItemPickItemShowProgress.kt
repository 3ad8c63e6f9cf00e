/*
 * Opens the host view's shared progress dialog while an item pick runs.
 */
package com.amazon.primenow.seller.android.pickitems

internal suspend fun PickItemsContract.PickItemsHostView.showPickItemProgress() {
    showProgressDialog()
}
