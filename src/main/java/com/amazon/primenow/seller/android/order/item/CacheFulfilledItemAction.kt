/*
 * Zero-argument callback that makes the presenter cache its last item as FULFILLED;
 * PickItemResultsAction passes it to backToPickItems.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.pickitems.TaskItemAction

/**
 * Caches the last item as fulfilled
 */
internal class CacheFulfilledItemAction(private val presenter: ItemDetailsPresenter) : () -> Unit {
    override fun invoke() {
        presenter.cacheLastItemWithAction(TaskItemAction.FULFILLED)
    }
}
