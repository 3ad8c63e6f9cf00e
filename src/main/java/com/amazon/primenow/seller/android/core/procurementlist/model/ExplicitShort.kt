/*
 * Records a shorted quantity against an item and list; all three fields may be null.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

data class ExplicitShort(
    val externalIdentifiers: ExternalIdentifiers?,
    val procurementListId: ProcurementListIdentity?,
    val shortedQuantity: Long?
)
