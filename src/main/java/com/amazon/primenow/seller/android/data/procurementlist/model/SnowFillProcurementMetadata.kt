/*
 * Maps the wire form of procurement metadata to the core ProcurementMetadata, handing the identity
 * off to SnowFillProcurementMetadataIdentity.transform. The identity is required, and a missing
 * identity or any missing field inside it aborts with SnowFillMissingPropertyException, while the
 * status is parsed leniently.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementMetadata
import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementMetadataIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillProcurementMetadata(
    val procurementMetadataIdentity: SnowFillProcurementMetadataIdentity? = null,
    val procurementAggregateStatus: String? = null,
    val lastPicklistId: String? = null,
    val lastContainerId: String? = null,
    val versionNumber: Int? = null
) : Transformable<ProcurementMetadata> {
    override fun transform(): ProcurementMetadata {
        // A missing identity throws here, before the status is parsed.
        val identity = procurementMetadataIdentity?.transform()
            ?: throw SnowFillMissingPropertyException("ProcurementMetadataIdentity")
        // A null status, or one outside the enum, maps to UNKNOWN instead of throwing.
        val status = try {
            ProcurementListStatus.valueOf(procurementAggregateStatus ?: "")
        } catch (e: IllegalArgumentException) {
            ProcurementListStatus.UNKNOWN
        }
        // The picklist and container ids pass through unchanged and may be null.
        val pickListId = lastPicklistId
        val containerId = lastContainerId

        return ProcurementMetadata(
            identity,
            status,
            pickListId,
            containerId
        )
    }
}
