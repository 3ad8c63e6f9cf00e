/*
 * Narrows an aggregate presenter to one order, found by procurement list id among both active and
 * canceled orders.
 */
package com.amazon.primenow.seller.android.core.order

import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

abstract class OrderHolderPresenter(
    val orderProcurementListId: ProcurementListIdentity
) : AggregateHolderPresenter() {

    val order: Order
        get() = aggregate.orders.plus(aggregate.canceledOrders).first {
            it.procurementListId == orderProcurementListId
        }

    val orderId: String get() = order.orderId
}
