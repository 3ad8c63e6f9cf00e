/*
 * Holds a fulfillment item identity whose fields may all be null, converts it into core models,
 * and can be built back from a core FulfillmentItemIdentity. Each transform method checks its
 * required fields in a fixed order and throws SnowFillMissingPropertyException naming the first
 * null one, so callers must handle that exception.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillFulfillmentItemIdentity(
    private val aggregationId: String? = null,
    private val aggregationIdType: String? = null,
    private val fulfillmentItemExternalId: String? = null,
    private val merchantId: String? = null,
    private val requestedAsin: String? = null,
    private val sortField: Double? = null
) {

    /**
     * The null checks also smart-cast the private vals to non-null types. If both aggregationId
     * and merchantId are null, the exception names aggregationId because it is checked first.
     */
    fun transform(): FulfillmentItemIdentity {
        if (aggregationId == null) throw SnowFillMissingPropertyException("aggregationId")
        if (aggregationIdType == null) throw SnowFillMissingPropertyException("aggregationIdType")
        if (fulfillmentItemExternalId == null) throw SnowFillMissingPropertyException("fulfillmentItemExternalId")
        if (merchantId == null) throw SnowFillMissingPropertyException("merchantId")
        if (requestedAsin == null) throw SnowFillMissingPropertyException("requestedAsin")
        if (sortField == null) throw SnowFillMissingPropertyException("sortField")
        // AggregationIdType.valueOf throws IllegalArgumentException when the string matches no
        // constant name, which is separate from the missing-property exception.
        return FulfillmentItemIdentity(
            aggregationId = aggregationId,
            aggregationIdType = AggregationIdType.valueOf(aggregationIdType),
            fulfillmentItemExternalId = fulfillmentItemExternalId,
            merchantId = merchantId,
            requestedAsin = requestedAsin,
            sortField = sortField
        )
    }

    /**
     * Only the aggregation and merchant fields are required here, and sortField is fixed at 0.0
     * whatever value is stored.
     */
    @Throws(SnowFillMissingPropertyException::class)
    fun transformToProcurementListIdentity(): ProcurementListIdentity {
        if (aggregationId == null) throw SnowFillMissingPropertyException("aggregationId")
        if (aggregationIdType == null) throw SnowFillMissingPropertyException("aggregationIdType")
        if (merchantId == null) throw SnowFillMissingPropertyException("merchantId")
        return ProcurementListIdentity(
            aggregationId = aggregationId,
            aggregationIdType = AggregationIdType.valueOf(aggregationIdType),
            merchantId = merchantId,
            sortField = 0.0
        )
    }

    /**
     * The type is stored through toString, so transform can parse it back with valueOf only while
     * that string is a constant name.
     */
    constructor(fulfillmentItemIdentity: FulfillmentItemIdentity) : this(
        aggregationId = fulfillmentItemIdentity.itemIdentity.aggregationId,
        aggregationIdType = fulfillmentItemIdentity.itemIdentity.aggregationIdType.toString(),
        fulfillmentItemExternalId = fulfillmentItemIdentity.fulfillmentItemExternalId,
        merchantId = fulfillmentItemIdentity.itemIdentity.merchantId,
        requestedAsin = fulfillmentItemIdentity.itemIdentity.requestedAsin,
        sortField = fulfillmentItemIdentity.itemIdentity.sortField
    )
}
