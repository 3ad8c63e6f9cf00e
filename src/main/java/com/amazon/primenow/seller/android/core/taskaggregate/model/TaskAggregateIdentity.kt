/*
 * Declares the identifier string and aggregation type that together name one task aggregate.
 */
package com.amazon.primenow.seller.android.core.taskaggregate.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType

/**
 * Unique identification for an aggregate.
 */
interface TaskAggregateIdentity {
    val id: String
    val type: AggregationIdType
}
