/*
 * Treats zone-based staging as on when either stageByZoneEnabled or stageByZoneValidationEnabled
 * is set in the session config. For example, validation on with staging off still yields true.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

internal class ZoneIdEnabledDelegate(private val sessionConfigProvider: SessionConfigProvider) :
    ReadOnlySharedMutable<Boolean> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Boolean {
        val sessionConfig = sessionConfigProvider.sessionConfig
        return sessionConfig.stageByZoneEnabled || sessionConfig.stageByZoneValidationEnabled
    }
}
