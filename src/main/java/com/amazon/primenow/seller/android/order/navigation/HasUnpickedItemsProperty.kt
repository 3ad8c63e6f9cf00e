/*
 * Reports whether the current task aggregate still has unpicked items, as a read-only Boolean
 * delegate whose list check runs again on every read.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class HasUnpickedItemsProperty(
    private val holder: TaskAggregateHolder
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return holder.aggregate.unpickedItems.isNotEmpty()
    }
}
