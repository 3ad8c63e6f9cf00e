/*
 * Suspendable action that, run against the item details view, sets up its scan overlay text.
 */
package com.amazon.primenow.seller.android.order.item

internal class ConfigureScanOverlayTextAction : suspend (ItemDetailsContract.ItemDetailsView) -> Unit {
    override suspend fun invoke(view: ItemDetailsContract.ItemDetailsView) {
        view.configureScanOverlayText()
    }
}
