/*
 * Turns the effective scan-to-bag mode of the current task into an on/off flag for read-only
 * delegation.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

internal class ScanToBagEnabledDelegate(private val holder: TaskAggregateHolder, private val scanToBagModeDelegate: ReadOnlySharedMutable<ScanToBagMode>) :
    ReadOnlySharedMutable<Boolean> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Boolean {
        // The aggregate's own mode wins; otherwise fall back to the configured mode
        val mode = holder.aggregate.scanToBagMode ?: scanToBagModeDelegate.getValue(thisRef, property)
        // For example, an aggregate mode of null with a configured DISABLED mode gives false,
        // while any non-DISABLED aggregate mode gives true even when the configured mode is
        // DISABLED. For enum constants, identity comparison matches equality.
        return mode !== ScanToBagMode.DISABLED
    }
}
