package com.amazon.primenow.seller.android.core.taskaggregate.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType

/**
 * Unique identification for an aggregate.
 */
interface TaskAggregateIdentity {
    /**
     * The id is nullable, so code comparing aggregates cannot rely on an id being present.
     */
    val id: String?
    val type: AggregationIdType
}
