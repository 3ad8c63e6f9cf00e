/*
 * Read-only delegate that returns the shopper held in shared storage. It falls back to the
 * constructor's shopper while storage holds null.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import kotlin.reflect.KProperty

class ReadOnlyShopper(
    val shopper: Shopper,
    storedShopper: SharedMutable<Shopper?>,
) : ReadOnlySharedMutable<Shopper> {

    /**
     * Delegating to the SharedMutable means each read fetches the current stored value.
     */
    private val storedShopper by storedShopper

    override fun getValue(thisRef: Any?, property: KProperty<*>): Shopper {
        return storedShopper ?: shopper
    }
}
