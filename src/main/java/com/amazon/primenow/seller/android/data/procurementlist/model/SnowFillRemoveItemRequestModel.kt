/*
 * Holds the single, non-null fulfillment item for a remove-item request.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

internal data class SnowFillRemoveItemRequestModel(
    val fulfillmentItem: SnowFillFulfillmentItem
)
