/*
 * Identifies a fulfillment item by its external id plus an item identity; the second constructor
 * builds that identity from five parts.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType

import java.io.Serializable

data class FulfillmentItemIdentity(
    val fulfillmentItemExternalId: String,
    val itemIdentity: ItemIdentity
) : Serializable {

    /**
     * Passes the fields to ItemIdentity by position, so reordering ItemIdentity's parameters would
     * silently swap these same-typed strings.
     */
    constructor(
        aggregationId: String,
        aggregationIdType: AggregationIdType,
        fulfillmentItemExternalId: String,
        merchantId: String,
        requestedAsin: String,
        sortField: Double
    ) : this(
        fulfillmentItemExternalId = fulfillmentItemExternalId,
        itemIdentity = ItemIdentity(
            aggregationId,
            aggregationIdType,
            merchantId,
            requestedAsin,
            sortField
        )
    )
}
