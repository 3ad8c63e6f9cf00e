/*
 * Request naming several procurement lists whose metadata is asked for in one batch.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity

data class SnowFillBatchGetMetaDataForProcurementListsRequest(
    val procurementListIdentities: List<SnowFillProcurementListIdentity>
)
