/*
 * Request pairing one fulfillment item with the identity of the procurement list it is added to.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity

data class SnowFillAddItemRequestModel(
    val fulfillmentItem: SnowFillFulfillmentItem,
    val procurementListIdentity: SnowFillProcurementListIdentity
)
