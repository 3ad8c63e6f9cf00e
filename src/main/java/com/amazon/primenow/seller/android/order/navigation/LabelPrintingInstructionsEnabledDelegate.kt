/*
 * Exposes the session config's label-printing-instructions flag as a read-only Boolean delegate;
 * each read fetches sessionConfig afresh from the provider, so a changed config shows on the next
 * access.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

internal class LabelPrintingInstructionsEnabledDelegate(private val sessionConfigProvider: SessionConfigProvider) :
    ReadOnlySharedMutable<Boolean> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Boolean = sessionConfigProvider.sessionConfig.labelPrintingInstructionsEnabled
}
