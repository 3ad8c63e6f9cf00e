/*
 * Exposes the session config flag allowPrintInvoiceForLastProcurementListOnly as a read-only
 * Boolean delegate, so a consumer declared with `by` sees the config value at the moment of each
 * read.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class AllowPrintInvoiceForLastProcurementListOnlyProperty(
    private val sessionConfigProvider: SessionConfigProvider
) : ReadOnlySharedMutable<Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // Reads sessionConfig again on every access instead of caching it.
        return sessionConfigProvider.sessionConfig.allowPrintInvoiceForLastProcurementListOnly
    }
}
