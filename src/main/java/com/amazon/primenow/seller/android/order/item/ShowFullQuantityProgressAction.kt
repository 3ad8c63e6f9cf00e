/*
 * Suspendable view action that opens the progress dialog, which DismissFullQuantityProgressAction
 * closes again.
 */
package com.amazon.primenow.seller.android.order.item

internal class ShowFullQuantityProgressAction : suspend (ItemDetailsContract.ItemDetailsView) -> Unit {
    override suspend fun invoke(view: ItemDetailsContract.ItemDetailsView) {
        view.showProgressDialog()
    }
}
