/*
 * Callback that picks the next screen from pick results: with item requirements it goes to
 * quantity input through the presenter, and otherwise it returns to pick items.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.item.data.model.PickResults
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigator

/**
 * Action for returning the pick items result
 */
internal class PickItemResultsAction(
    private val navigator: ScanToBagUndirectedNavigator,
    private val presenter: ItemDetailsPresenter
) : (PickResults) -> Unit {
    override fun invoke(pickResults: PickResults) {
        val itemRequirements = pickResults.itemRequirements
        // Null requirements skip quantity input, and the callback passed to backToPickItems caches
        // the item as FULFILLED.
        if (itemRequirements != null) {
            presenter.toInputQuantity(
                itemRequirements,
                pickResults.fulfillmentItemIdentity,
                navigator
            )
        } else {
            navigator.backToPickItems(CacheFulfilledItemAction(presenter))
        }
    }
}
