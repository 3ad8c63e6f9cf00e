/*
 * Reports whether the current task aggregate holds any stored containers, as a read-only Boolean
 * delegate that is recomputed on every read.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class HasStoredContainersProperty(
    private val holder: TaskAggregateHolder
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return holder.aggregate.storedContainers.isNotEmpty()
    }
}
