/*
 * Despite its class name, returns the aggregate's requiresPointOfSale flag as a read-only Boolean
 * delegate, reading the holder's current aggregate on every access.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class HasVariableWeightBulkOrEachFulfillmentsProperty(
    private val holder: TaskAggregateHolder
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return holder.aggregate.requiresPointOfSale
    }
}
