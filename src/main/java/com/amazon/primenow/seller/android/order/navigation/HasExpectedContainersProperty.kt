/*
 * Reports whether every order in the aggregate already has containers expected, with scan-to-bag
 * mode forcing the answer to false; both inputs are read on each access.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class HasExpectedContainersProperty(
    private val holder: TaskAggregateHolder,
    scanToBagEnabledDelegate: ReadOnlySharedMutable<Boolean>
) : ReadOnlySharedMutable<Boolean> {
    private val scanToBagEnabled: Boolean by scanToBagEnabledDelegate

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // When scan-to-bag is on, the order checks below never run.
        return if (scanToBagEnabled) {
            false
        } else {
            // all() is true on an empty order list, and an order with zero expected containers
            // still passes if it is fully shorted for its procurementListId.
            holder.aggregate.orders.all { order: Order ->
                order.expectedContainerCount > 0 || holder.aggregate.isFullyShortedForOrder(order.procurementListId)
            }
        }
    }
}
