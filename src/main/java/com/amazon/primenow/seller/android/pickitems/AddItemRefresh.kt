package com.amazon.primenow.seller.android.pickitems

/**
 * Creates callback for when pick results navigation returns to refresh.
 */
internal class AddItemRefresh(private val presenter: PickItemsHostPresenter, private val onRefreshComplete: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        // Hands the completion to refresh; this class adds no work itself.
        presenter.refresh(onComplete = onRefreshComplete)
    }
}
