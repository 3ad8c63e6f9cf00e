/*
 * Decides whether bag temperature selection is enabled by combining two injected Boolean delegates
 * with the aggregate's stage-by-temperature validation flag; each input is read again whenever the
 * property is accessed.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class BagTemperatureSelectionEnabledProperty(
    private val aggregateHolder: TaskAggregateHolder,
    temperatureComplianceEnabledDelegate: ReadOnlySharedMutable<Boolean>,
    scanToBagEnabledDelegate: ReadOnlySharedMutable<Boolean>
) : ReadOnlySharedMutable<Boolean> {
    /**
     * These delegated vals pass each read to the injected delegates, so they are never stale
     * snapshots.
     */
    private val temperatureComplianceEnabled: Boolean by temperatureComplianceEnabledDelegate
    private val scanToBagEnabled: Boolean by scanToBagEnabledDelegate

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // Compliance is required, and then either condition is enough: compliance true,
        // scan-to-bag false, stage-by-temperature true gives true.
        return temperatureComplianceEnabled && (scanToBagEnabled || aggregateHolder.aggregate.isStageByTemperatureValidationEnabled)
    }
}
