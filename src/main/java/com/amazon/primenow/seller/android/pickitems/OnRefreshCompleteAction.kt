package com.amazon.primenow.seller.android.pickitems

/**
 * Callback invoked when the refresh cycle completes after a new item is added.
 */
internal class OnRefreshCompleteAction(
    private val presenter: PickItemsHostPresenter,
    private val cacheLastItemWithAction: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        presenter.view {
            notifyItemAdded(presenter)
        }
        // Caching runs outside the view block, after the item-added notification is requested.
        cacheLastItemWithAction()
    }

}
