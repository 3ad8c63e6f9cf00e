/*
 * Flattens a core ShopperAvailability into the string-based body that the availability update
 * sends.
 */
package com.amazon.primenow.seller.android.data.shopperavailability.model

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability

data class SnowCentralSetShopperAvailabilityRequestModel(
    private val shopperState: String,
    private val shopperModes: List<String>,
    private val shopperZones: Set<String>?
) {
    /**
     * The state and each mode are turned into text with toString. map turns the mode set into a
     * list, and zones pass through unchanged, including null.
     */
    constructor(shopperAvailability: ShopperAvailability) : this(
        shopperState = shopperAvailability.shopperState.toString(),
        shopperModes = shopperAvailability.shopperModes.map { it.toString() },
        shopperZones = shopperAvailability.shopperZones
    )
}
