package com.amazon.primenow.seller.android.core.common.list

/**
 * P fixes which presenter type an implementation accepts when it rebuilds its rows.
 */
interface ItemsViewList<P: ListPresenter> {
    /**
     * Clear and re-initialize list items.
     * Items will be shown in their respective order.
     */
    fun updateItems(presenter: P)
}
