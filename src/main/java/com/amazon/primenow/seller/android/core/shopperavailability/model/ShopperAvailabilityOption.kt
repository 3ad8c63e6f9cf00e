/*
 * Availability choices, listed by ShopperAvailability as AVAILABLE, UNAVAILABLE, ON_BREAK.
 */
package com.amazon.primenow.seller.android.core.shopperavailability.model

enum class ShopperAvailabilityOption {
    UNAVAILABLE,
    AVAILABLE,
    ON_BREAK
}
