/*
 * Holds the keys that identify procurement metadata for one order. It can be built field by field
 * or from a procurement list identity.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import java.io.Serializable

data class ProcurementMetadataIdentity(
    val aggregationId: String,
    val aggregationIdType: AggregationIdType,
    val merchantId: String,
    val orderId: String,
    val marketplaceId: String
) : Serializable {
    /**
     * Takes the aggregation id, its type and the merchant id from the list identity, so the caller
     * supplies only the order and marketplace ids.
     */
    constructor(
        procurementListIdentity: ProcurementListIdentity,
        orderId: String,
        marketplaceId: String
    ) : this(
        procurementListIdentity.aggregationId,
        procurementListIdentity.aggregationIdType,
        procurementListIdentity.merchantId,
        orderId,
        marketplaceId
    )
}
