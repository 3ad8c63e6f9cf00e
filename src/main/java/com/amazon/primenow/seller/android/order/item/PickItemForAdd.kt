/*
 * Picks the current item for the add flow through the presenter, then routes on whether the picked
 * item carries requirements; failures go to the view's add-item error handler.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.pickitems.TaskItemAction

internal suspend fun ItemDetailsContract.ItemDetailsView.pickItemForAdd(presenter: ItemDetailsPresenter) {
    // The first parameter of pickItem keeps its default value
    presenter.pickItem(
        onSuccess = { pickItem ->
            when (val itemRequirements = pickItem.itemRequirements) {
                // With no requirements, the item is done: navigate back and cache it as FULFILLED
                // inside the navigate-back callback.
                null -> {
                    presenter.navigateBack {
                        presenter.cacheLastItemWithAction(TaskItemAction.FULFILLED)
                    }
                }
                else -> {
                    // With requirements, open quantity input for this item's fulfillment identity,
                    // passing null as the third argument.
                    presenter.toInputQuantity(itemRequirements, pickItem.fulfillmentItemIdentity, null)
                }
            }
        },
        onError = { handleAddItemError(it) }
    )
}
