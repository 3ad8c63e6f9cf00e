/*
 * Holds the requested TaskItem and the scanned ProductImageItem for the incorrect-item screen. It
 * exposes their titles for highlighting and maps the two option taps onto navigator calls. The
 * base presenter is built from the requested item's procurement list id.
 */
package com.amazon.primenow.seller.android.order.item.incorrect

import com.amazon.primenow.seller.android.core.item.navigation.IncorrectItemNavigator
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

class IncorrectItemPresenter(
    val procurementItem: TaskItem,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val productImageItem: ProductImageItem,
    private val navigator: IncorrectItemNavigator
) : OrderHolderPresenter(procurementItem.procurementListId) {

    /**
     * A null title becomes empty, so it yields no tokens and every token of the other title is
     * highlighted.
     */
    val productTitle get() = procurementItem.title.orEmpty()

    val scannedProductTitle get() = productImageItem.title.orEmpty()

    val scannedProductImageItem get() = productImageItem

    fun onScanAnotherItem() {
        navigator.back()
    }

    fun onItemNotFound() {
        navigator.toItemNotFound()
    }
}
