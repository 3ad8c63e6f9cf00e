/*
 * A suspending view extension that only shows the view's progress dialog.
 */
package com.amazon.primenow.seller.android.order.item

internal suspend fun ItemDetailsContract.ItemDetailsView.showLookupProgress() {
    showProgressDialog()
}
