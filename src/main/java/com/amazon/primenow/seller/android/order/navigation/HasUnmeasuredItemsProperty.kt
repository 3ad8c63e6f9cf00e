/*
 * Passes through the aggregate's hasUnmeasuredItems flag as a read-only Boolean delegate, reading
 * the holder's current aggregate each time it is accessed.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class HasUnmeasuredItemsProperty(
    private val holder: TaskAggregateHolder
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return holder.aggregate.hasUnmeasuredItems
    }
}
