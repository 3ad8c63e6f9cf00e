/*
 * Suspendable view action that opens the progress dialog, which DismissPickItemProgressAction
 * closes.
 */
package com.amazon.primenow.seller.android.order.item

internal class ShowPickItemProgressAction : suspend (ItemDetailsContract.ItemDetailsView) -> Unit {
    override suspend fun invoke(view: ItemDetailsContract.ItemDetailsView) {
        view.showProgressDialog()
    }
}
