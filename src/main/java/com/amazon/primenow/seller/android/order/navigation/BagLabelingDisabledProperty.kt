/*
 * Decides whether bag labeling is disabled for the current task aggregate by combining its task
 * type with session config flags, and evaluates this again on every read.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class BagLabelingDisabledProperty(
    private val holder: TaskAggregateHolder,
    private val sessionConfigProvider: SessionConfigProvider
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return when {
            // Covers single-order delivery with bag labeling and label-printing instructions both
            // off; a multi-order delivery fails this branch and, unless it is also a pickup, falls
            // to false.
            holder.aggregate.isDeliveryTask &&
            !holder.aggregate.isMultiOrder &&
            !sessionConfigProvider.sessionConfig.bagLabelingEnabled &&
            !sessionConfigProvider.sessionConfig.labelPrintingInstructionsEnabled -> true

            // Pickup tasks depend only on bagLabelGenerationEnabled, whatever the other two flags
            // are.
            holder.aggregate.isPickupTask
                    && !sessionConfigProvider.sessionConfig.bagLabelGenerationEnabled -> true

            else -> false
        }
    }
}
