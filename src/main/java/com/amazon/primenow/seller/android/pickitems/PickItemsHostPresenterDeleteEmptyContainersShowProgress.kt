/*
 * Opens the host view's shared progress dialog for the delete-empty-containers flow.
 */
package com.amazon.primenow.seller.android.pickitems

internal suspend fun PickItemsContract.PickItemsHostView.showDeleteEmptyContainersProgress() {
    showProgressDialog()
}
