/*
 * Holds a nullable fulfillment center id and a nullable list of delivery regions.
 */
package com.amazon.primenow.seller.android.data.merchantconfig.model

internal data class SnowFillFulfillmentCenter(
    private val fcId: String?,
    private val deliveryRegions: List<String>?,
)
