/*
 * Wraps a single fulfillment item with identity in a data class.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

data class SnowFillUpdateItemRequestModel(
    val fulfillmentItemWithIdentity: SnowFillFulfillmentItemWithIdentity
)
