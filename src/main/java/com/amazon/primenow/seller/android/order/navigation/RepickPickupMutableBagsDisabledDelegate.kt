package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

/**
 * Mutable bags are disabled for repick pickup tasks unless the session config enables them for repick.
 */
internal class RepickPickupMutableBagsDisabledDelegate(
    private val holder: TaskAggregateHolder,
    private val sessionConfigProvider: SessionConfigProvider
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Boolean {
        // True only for a repick pickup task whose session config has mutableBagsForRepickEnabled
        // off; any other task yields false whatever the config says.
        return holder.aggregate.isRepickPickupTask && !sessionConfigProvider.sessionConfig.mutableBagsForRepickEnabled
    }
}
