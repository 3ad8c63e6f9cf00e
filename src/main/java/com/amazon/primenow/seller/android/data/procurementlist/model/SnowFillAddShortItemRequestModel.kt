/*
 * Request pairing one shorted item with the identity of the procurement list it belongs to.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity

data class SnowFillAddShortItemRequestModel(
    val shortedItem: SnowFillShortedItem,
    val procurementListIdentity: SnowFillProcurementListIdentity
)
