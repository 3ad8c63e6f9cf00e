package com.amazon.primenow.seller.android.pickitems

/**
 * Invoked when a refresh cycle completes and notifies the view that an item was added.
 */
internal suspend fun PickItemsContract.PickItemsHostView.notifyItemAdded(
    presenter: PickItemsHostPresenter
) {
    // aggregate is read when this runs, not when the callback is created.
    onItemAdded(presenter.aggregate)
}
