/*
 * Maps a procurement list identity, in both directions, between a data form with nullable string
 * fields and the core ProcurementListIdentity. The secondary constructor builds the data form from
 * the core one, storing the enum type through toString(). transform() converts back and requires
 * all three string fields.
 */
package com.amazon.primenow.seller.android.data.procurementlistsummaries.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillProcurementListIdentity(
        val aggregationId: String? = null,
        val aggregationIdType: String? = null,
        val merchantId: String? = null,
        val sortField: Double = 0.0
) : Transformable<ProcurementListIdentity> {

    constructor(procurementListIdentity: ProcurementListIdentity) :
            this(
                    procurementListIdentity.aggregationId,
                    procurementListIdentity.aggregationIdType.toString(),
                    procurementListIdentity.merchantId,
                    procurementListIdentity.sortField)

    override fun transform(): ProcurementListIdentity {
        // The required fields are checked in order (aggregationId, then aggregationIdType, then
        // merchantId), so the exception names the first one that is missing.
        val aggregationId = aggregationId ?: throw SnowFillMissingPropertyException("aggregationId")
        val aggregationIdType = aggregationIdType ?: throw SnowFillMissingPropertyException("aggregationIdType")
        val merchantId = merchantId ?: throw SnowFillMissingPropertyException("merchantId")

        return ProcurementListIdentity(
                aggregationId,
                try {
                    // A type string that matches none of the enum's names maps to UNKNOWN instead
                    // of failing the conversion; valueOf matches names case-sensitively.
                    AggregationIdType.valueOf(aggregationIdType)
                } catch (ex: IllegalArgumentException) {
                    AggregationIdType.UNKNOWN
                },
                merchantId, sortField)
    }

}
