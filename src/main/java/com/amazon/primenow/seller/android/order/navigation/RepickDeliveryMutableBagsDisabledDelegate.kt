package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

/**
 * Mutable bags are disabled for repick delivery tasks unless the session config enables them for repick.
 */
internal class RepickDeliveryMutableBagsDisabledDelegate(
    private val holder: TaskAggregateHolder,
    private val sessionConfigProvider: SessionConfigProvider
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Boolean {
        // True only for a repick delivery task whose session config has
        // mutableBagsForRepickEnabled off; any other task yields false whatever the config says.
        return holder.aggregate.isRepickDeliveryTask && !sessionConfigProvider.sessionConfig.mutableBagsForRepickEnabled
    }
}
