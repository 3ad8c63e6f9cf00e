/*
 * Exposes the session config's verify-bag-screen flag as a read-only Boolean delegate; each read
 * fetches sessionConfig afresh, so a changed config shows on the next access.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

internal class VerifyBagScreenEnabledDelegate(private val sessionConfigProvider: SessionConfigProvider) :
    ReadOnlySharedMutable<Boolean> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Boolean {
        return sessionConfigProvider.sessionConfig.verifyBagScreenEnabled
    }
}
