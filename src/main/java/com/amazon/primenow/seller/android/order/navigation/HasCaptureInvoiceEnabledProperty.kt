/*
 * Exposes the session config's captureInvoiceEnabled flag as a read-only Boolean delegate, reading
 * the current config each time it is accessed.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class HasCaptureInvoiceEnabledProperty(
    private val sessionConfigProvider: SessionConfigProvider
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return sessionConfigProvider.sessionConfig.captureInvoiceEnabled
    }
}
