/*
 * Picks where to go once add-item pick results arrive: on to the item requirements screens via the
 * item details component, or straight to a presenter refresh.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.item.data.model.PickResults
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent

/**
 * Navigates to the next screen after add item results.
 */
internal class AddItemResults(
    private val presenter: PickItemsHostPresenter,
    private val onRefreshComplete: () -> Unit,
    private val itemDetailsComponent: ItemDetailsComponent
) : Function1<PickResults, Unit> {
    override fun invoke(results: PickResults) {
        // With no requirements the refresh runs at once; otherwise an AddItemRefresh wrapping the
        // same refresh and onRefreshComplete is handed to that navigation as its callback.
        results.itemRequirements?.let { itemRequirements ->
            itemDetailsComponent.itemRequirementsNavigationAction().next(
                itemRequirements,
                results.fulfillmentItemIdentity,
                AddItemRefresh(presenter, onRefreshComplete)
            )
        } ?: presenter.refresh(onComplete = onRefreshComplete)
    }
}
