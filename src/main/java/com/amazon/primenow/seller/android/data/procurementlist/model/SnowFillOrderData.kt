/*
 * Holds the nullable nested order parts; SnowFillOrder.transform requires all but shortedItems.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

data class SnowFillOrderData(
    val containers: List<SnowFillContainer>? = null,
    val fulfillmentItems: List<SnowFillFulfillmentItem>? = null,
    val shortedItems: List<SnowFillShortedItem>? = null,
    val procurementList: SnowFillProcurementList? = null
)
