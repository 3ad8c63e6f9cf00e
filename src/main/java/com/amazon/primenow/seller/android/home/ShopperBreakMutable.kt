/*
 * Works as a read-only Boolean delegate saying whether the shopper break option applies,
 * recomputed on every read.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import kotlin.reflect.KProperty

class ShopperBreakMutable(private val sessionConfigProvider: SessionConfigProvider, shopperAvailability: ReadOnlySharedMutable<ShopperAvailability>) : ReadOnlySharedMutable<Boolean> {
    /**
     * Because this delegates to the shared mutable, each access reads its current availability.
     */
    private val shopperAvailability by shopperAvailability

    /**
     * This is true only when breaks are enabled, pickup-only and rescue are both inactive, and the
     * option is AVAILABLE or ON_BREAK. For example, an UNAVAILABLE shopper yields false.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            sessionConfigProvider.sessionConfig.shopperBreakEnabled && !shopperAvailability.isPickupOnlyProfileActive && !shopperAvailability.isRescueActive && when (shopperAvailability.availabilityOption) {
                ShopperAvailabilityOption.UNAVAILABLE -> false
                ShopperAvailabilityOption.AVAILABLE, ShopperAvailabilityOption.ON_BREAK -> true
            }
}
