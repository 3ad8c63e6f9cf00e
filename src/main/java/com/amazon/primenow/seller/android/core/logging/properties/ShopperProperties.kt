package com.amazon.primenow.seller.android.core.logging.properties

/**
 * Properties for a shopper or the logged in user.
 * @param id Shopper or logged in user identifier
 */
internal class ShopperProperties(
    id: String
) : LogProperties() {
    override val type = Type.SHOPPER

    /**
     * Equal to any other ShopperProperties; AVAILABILITY shares the "shopper" key but starts with
     * "state".
     */
    override val values = mapOf(
        "id" to id
    )
}
