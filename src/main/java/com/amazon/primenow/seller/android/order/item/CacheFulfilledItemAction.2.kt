package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.pickitems.TaskItemAction

/**
 * Callback that records the last item as FULFILLED on the presenter.
 */
internal class CacheFulfilledItemAction(private val presenter: ItemDetailsPresenter) : () -> Unit {

    override fun invoke() {
        presenter.cacheLastItemWithAction(TaskItemAction.FULFILLED)
    }
}
