/*
 * Converts network metadata for a procurement list into the core ProcurementListMetadata; it
 * requires only the list identity and filters the staging-location fields instead of rejecting
 * them.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListMetadata
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillStagingLocationByZone
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillProcurementListMetaData(
    val procurementListIdentity: SnowFillProcurementListIdentity? = null,
    val lastStagingLocationByOrder: String? = null,
    val lastStagingLocationByZone: List<SnowFillStagingLocationByZone>? = null
) : Transformable<ProcurementListMetadata> {
    /**
     * Only procurementListIdentity can make this throw. A null zone list becomes an empty list,
     * and zones whose own transform returns null are dropped by mapNotNull.
     */
    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(): ProcurementListMetadata =
        ProcurementListMetadata(
            procurementListId = requireNotNull(procurementListIdentity) {
                // A missing identity throws SnowFillMissingPropertyException rather than
                // requireNotNull's IllegalArgumentException; the non-null value is then
                // transformed into the list id.
                throw SnowFillMissingPropertyException("procurementListIdentity")
            }.transform(),
            lastStagingLocationByOrder = if (lastStagingLocationByOrder != null && lastStagingLocationByOrder.isValidStagingLocation()) {
                lastStagingLocationByOrder
            } else {
                // A null location and one rejected by isValidStagingLocation both end here as
                // null, so a bad value clears the field without failing the transform.
                null
            },
            lastStagingLocationByZone = lastStagingLocationByZone?.mapNotNull { it.transform() } ?: emptyList()
        )
}
