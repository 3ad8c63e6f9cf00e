/*
 * Ties one pick plan item, its order id and procurement list to the item's tags.
 */
package com.amazon.primenow.seller.android.core.pickplan.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

data class ItemTags(
    val id: PickPlanItemIdentity,
    val orderId: String,
    val procurementListId: ProcurementListIdentity,
    val tags: List<ItemTag>
)
