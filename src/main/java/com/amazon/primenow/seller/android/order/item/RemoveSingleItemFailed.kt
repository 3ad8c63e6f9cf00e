/*
 * Extension on the details view that hides the progress dialog and then shows the remove-item
 * error.
 */
package com.amazon.primenow.seller.android.order.item

internal fun ItemDetailsContract.ItemDetailsView.removeSingleItemFailed() {
    dismissProgressDialog()
    handleRemoveItemError()
}
