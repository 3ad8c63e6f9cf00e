/*
 * Maps each shopper state to the availability option it reports and to whether a task is attached.
 * All four task-bearing states report AVAILABLE, while LOGGED_OUT and UNKNOWN report UNAVAILABLE.
 */
package com.amazon.primenow.seller.android.core.shopperavailability.model

enum class ShopperState(val shopperAvailabilityOption: ShopperAvailabilityOption, val hasTask: Boolean) {
    UNAVAILABLE(ShopperAvailabilityOption.UNAVAILABLE, false),
    UNASSIGNED(ShopperAvailabilityOption.AVAILABLE, false),
    ASSIGNED_PENDING_ACCEPTANCE(ShopperAvailabilityOption.AVAILABLE, true),
    ASSIGNED(ShopperAvailabilityOption.AVAILABLE, true),
    INTERRUPTED_PENDING_ACKNOWLEDGEMENT(ShopperAvailabilityOption.AVAILABLE, true),
    INTERRUPTED(ShopperAvailabilityOption.AVAILABLE, true),
    LOGGED_OUT(ShopperAvailabilityOption.UNAVAILABLE, false),
    BREAK(ShopperAvailabilityOption.ON_BREAK, false),
    UNKNOWN(ShopperAvailabilityOption.UNAVAILABLE, false)
}
