/*
 * Builds a property map that nests a task aggregate's id and type under an "id" key.
 */
package com.amazon.primenow.seller.android.core.logging

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity

object LoggableFactory {
    fun aggregateProperties(aggregateId: TaskAggregateIdentity): Map<String, Any> =
        mapOf("id" to mapOf("aggregationID" to aggregateId.id, "aggregationIDType" to aggregateId.type))
}
