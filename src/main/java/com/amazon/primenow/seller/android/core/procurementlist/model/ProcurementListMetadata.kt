/*
 * Pairs a procurement list identity with its last staging location by order, which may be null,
 * and its staging locations by zone.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

data class ProcurementListMetadata(
        val procurementListId: ProcurementListIdentity,
        val lastStagingLocationByOrder: String?,
        val lastStagingLocationByZone: List<StagingLocationByZone>
)
