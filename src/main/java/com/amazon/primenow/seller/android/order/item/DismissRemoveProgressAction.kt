/*
 * Suspendable view action that closes the progress dialog opened by ShowRemoveProgressAction.
 */
package com.amazon.primenow.seller.android.order.item

internal class DismissRemoveProgressAction : suspend (ItemDetailsContract.ItemDetailsView) -> Unit {
    override suspend fun invoke(view: ItemDetailsContract.ItemDetailsView) {
        view.dismissProgressDialog()
    }
}
