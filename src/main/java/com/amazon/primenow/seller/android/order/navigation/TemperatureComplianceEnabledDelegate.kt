/*
 * Reports temperature compliance as enabled whenever the session config's
 * TemperatureComplianceMode is anything other than DISABLED, so every non-DISABLED mode counts as
 * enabled; the config is reread on each access.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.merchantconfig.model.TemperatureComplianceMode
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

internal class TemperatureComplianceEnabledDelegate(private val sessionConfigProvider: SessionConfigProvider) :
    ReadOnlySharedMutable<Boolean> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Boolean {
        return sessionConfigProvider.sessionConfig.temperatureComplianceMode != TemperatureComplianceMode.DISABLED
    }
}
