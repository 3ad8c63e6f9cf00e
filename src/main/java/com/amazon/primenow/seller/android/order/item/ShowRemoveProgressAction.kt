/*
 * Suspendable view action that opens the progress dialog, which DismissRemoveProgressAction
 * closes.
 */
package com.amazon.primenow.seller.android.order.item

internal class ShowRemoveProgressAction : suspend (ItemDetailsContract.ItemDetailsView) -> Unit {
    override suspend fun invoke(view: ItemDetailsContract.ItemDetailsView) {
        view.showProgressDialog()
    }
}
