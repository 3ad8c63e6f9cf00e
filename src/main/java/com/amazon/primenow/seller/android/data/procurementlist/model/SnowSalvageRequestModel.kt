/*
 * Holds the external ids of the fulfillment items that a salvage request removes.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

data class SnowSalvageRequestModel(
        val fulfillmentItemExternalIdsToRemove: List<String>
)
