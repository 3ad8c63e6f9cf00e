/*
 * Suspendable view action that closes the progress dialog opened by
 * ShowFullQuantityProgressAction.
 */
package com.amazon.primenow.seller.android.order.item

internal class DismissFullQuantityProgressAction : suspend (ItemDetailsContract.ItemDetailsView) -> Unit {
    override suspend fun invoke(view: ItemDetailsContract.ItemDetailsView) {
        view.dismissProgressDialog()
    }
}
