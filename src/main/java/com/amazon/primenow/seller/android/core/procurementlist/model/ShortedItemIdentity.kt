/*
 * Serializable wrapper around one ItemIdentity; the secondary constructor passes its five
 * arguments, in order, straight into a new ItemIdentity.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import java.io.Serializable

data class ShortedItemIdentity(
    val itemIdentity: ItemIdentity,
) : Serializable {
    constructor(
        aggregationId: String,
        aggregationIdType: AggregationIdType,
        merchantId: String,
        requestedAsin: String,
        sortField: Double,
    )
        : this(ItemIdentity(aggregationId, aggregationIdType, merchantId, requestedAsin, sortField))
}
