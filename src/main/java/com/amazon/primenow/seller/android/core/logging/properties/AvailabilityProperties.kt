/*
 * Turns a shopper's availability into log properties, nesting the shopping state and modes under a
 * single "state" entry.
 */
package com.amazon.primenow.seller.android.core.logging.properties

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability

/**
 * Properties for the shopper availability state.
 * @param availability Shopper availability
 */
internal class AvailabilityProperties(availability: ShopperAvailability) : LogProperties() {
    override val type = Type.AVAILABILITY

    /**
     * The modes are stored as their toString() text, while the shopping state object is put in as
     * it is.
     */
    override val values: Map<String, Map<String, Any?>> = mapOf(
        "state" to mapOf(
            "shoppingState" to availability.shopperState,
            "shoppingModes" to availability.shopperModes.toString()
        )
    )
}
