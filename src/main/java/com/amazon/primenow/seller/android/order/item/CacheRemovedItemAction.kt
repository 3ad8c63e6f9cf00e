/*
 * Zero-argument callback that makes the presenter cache its last item under TaskItemAction.REMOVED
 * rather than FULFILLED.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.pickitems.TaskItemAction

/**
 * Caches the last item as removed
 */
internal class CacheRemovedItemAction(private val presenter: ItemDetailsPresenter) : () -> Unit {
    override fun invoke() {
        presenter.cacheLastItemWithAction(TaskItemAction.REMOVED)
    }
}
