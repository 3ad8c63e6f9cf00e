/*
 * Carries the aggregate procurement status under a metadata identity, with the last list and
 * container ids defaulting to null. Because the status is a var, changing it alters equals and
 * hashCode.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import java.io.Serializable

data class ProcurementMetadata(
        val procurementMetadataIdentity: ProcurementMetadataIdentity,
        var procurementAggregateStatus: ProcurementListStatus,
        val lastProcurementListId: String? = null,
        val lastContainerId: String? = null
) : Serializable
