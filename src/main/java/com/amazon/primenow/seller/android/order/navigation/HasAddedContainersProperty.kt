/*
 * Reports whether the current task aggregate has any containers, which makes it a read-only
 * Boolean delegate reevaluated on every read.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class HasAddedContainersProperty(
    private val holder: TaskAggregateHolder
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return holder.aggregate.containers.isNotEmpty()
    }
}
