package com.amazon.primenow.seller.android.core.logging.properties

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

/**
 * Properties for a pack list.
 * @param id Pack list identifier
 * @param orderProcurementListIds Order procurement list identifiers
 * @param isRepick Whether the pack list is a repick
 */
internal class PackListProperties(
    id: ProcurementListIdentity,
    orderProcurementListIds: List<String>,
    isRepick: Boolean
) : LogProperties() {
    override val type = Type.PACKLIST

    /**
     * Uses the same nested id shape as OrderProperties; orderIDs holds the list as passed, and all
     * PackListProperties compare equal under LogProperties.equals.
     */
    override val values = mapOf(
        "id" to mapOf(
            "aggregationID" to id.aggregationId,
            "aggregationIDType" to id.aggregationIdType,
            "merchantID" to id.merchantId, "sortField" to id.sortField.toDouble()
        ),
        "orderIDs" to orderProcurementListIds,
        "isRepick" to isRepick
    )
}
