/*
 * Exposes the task aggregate's staging-enabled flag as a read-only Boolean delegate, rereading
 * holder.aggregate on every access so it follows whichever aggregate the holder currently holds.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

internal class IsStagingEnabledDelegate(private val holder: TaskAggregateHolder) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Boolean {
        return holder.aggregate.isStagingEnabled
    }
}
