/*
 * A suspending view extension that only dismisses the view's progress dialog.
 */
package com.amazon.primenow.seller.android.order.item

internal suspend fun ItemDetailsContract.ItemDetailsView.dismissLookupProgress() {
    dismissProgressDialog()
}
