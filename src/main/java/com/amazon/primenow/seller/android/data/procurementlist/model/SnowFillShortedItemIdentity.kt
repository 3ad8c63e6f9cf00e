/*
 * Flattens a core shorted item identity into nullable fields, keeping the aggregation id type as
 * text, and rebuilds core identities from them. transform() needs all five fields, and
 * transformToProcurementListIdentity() needs every field except requestedAsin. Both throw
 * SnowFillMissingPropertyException for the first null field in declaration order and parse the
 * type with AggregationIdType.valueOf.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItemIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillShortedItemIdentity(
    private val aggregationId: String? = null,
    private val aggregationIdType: String? = null,
    private val merchantId: String? = null,
    private val requestedAsin: String? = null,
    private val sortField: Double? = null
) {

    /**
     * Fields are read from the nested itemIdentity, and the type's string form is what transform()
     * later hands back to valueOf.
     */
    constructor(
        shortedItemIdentity: ShortedItemIdentity
    ) : this(
        aggregationId = shortedItemIdentity.itemIdentity.aggregationId,
        aggregationIdType = shortedItemIdentity.itemIdentity.aggregationIdType.toString(),
        merchantId = shortedItemIdentity.itemIdentity.merchantId,
        requestedAsin = shortedItemIdentity.itemIdentity.requestedAsin,
        sortField = shortedItemIdentity.itemIdentity.sortField
    )

    /**
     * The null checks let each field pass as non-null into the core constructor, so every check
     * must stay ahead of the return.
     */
    fun transform(): ShortedItemIdentity {
        if (aggregationId == null) {
            throw SnowFillMissingPropertyException("aggregationId")
        }
        if (aggregationIdType == null) {
            throw SnowFillMissingPropertyException("aggregationIdType")
        }
        if (merchantId == null) {
            throw SnowFillMissingPropertyException("merchantId")
        }
        if (requestedAsin == null) {
            throw SnowFillMissingPropertyException("requestedAsin")
        }
        if (sortField == null) {
            throw SnowFillMissingPropertyException("sortField")
        }
        // AggregationIdType.valueOf throws IllegalArgumentException when the stored text is not a
        // constant name.
        return ShortedItemIdentity(
            aggregationId = aggregationId,
            aggregationIdType = AggregationIdType.valueOf(aggregationIdType),
            merchantId = merchantId,
            requestedAsin = requestedAsin,
            sortField = sortField
        )
    }

    /**
     * Skips the requestedAsin check, so an instance lacking only requestedAsin still yields a
     * procurement list identity while transform() throws.
     */
    @Throws(SnowFillMissingPropertyException::class)
    fun transformToProcurementListIdentity(): ProcurementListIdentity {
        if (aggregationId == null) {
            throw SnowFillMissingPropertyException("aggregationId")
        }
        if (aggregationIdType == null) {
            throw SnowFillMissingPropertyException("aggregationIdType")
        }
        if (merchantId == null) {
            throw SnowFillMissingPropertyException("merchantId")
        }
        if (sortField == null) {
            throw SnowFillMissingPropertyException("sortField")
        }

        return ProcurementListIdentity(
            aggregationId = aggregationId,
            aggregationIdType = AggregationIdType.valueOf(aggregationIdType),
            merchantId = merchantId,
            sortField = sortField
        )
    }
}
