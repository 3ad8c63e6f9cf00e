/*
 * Identifies a procurement list by aggregation id, id type and merchant. It can be built from a
 * task identity, in which case the type comes from AggregationIdType.valueOf and sortField starts
 * at 0.0.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import java.io.Serializable

data class ProcurementListIdentity(
        val aggregationId: String,
        val aggregationIdType: AggregationIdType,
        val merchantId: String,
        val sortField: Double ) : Serializable, TaskAggregateIdentity {

    constructor(taskIdentity: TaskIdentity) : this(
            aggregationId = taskIdentity.taskId,
            aggregationIdType = AggregationIdType.valueOf(taskIdentity.taskType),
            merchantId = taskIdentity.merchantId,
            sortField = 0.0 )

    /**
     * Exposes aggregationId and aggregationIdType under the TaskAggregateIdentity names.
     */
    override val id: String
        get() = aggregationId

    override val type: AggregationIdType
        get() {
            return aggregationIdType
        }

    /**
     * sortField is left out of equality, so two identities that differ only in sort position
     * compare equal. hashCode uses the same three fields to keep the equals contract.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ProcurementListIdentity) return false
        val that = other
        return aggregationId == that.aggregationId && aggregationIdType == that.aggregationIdType && merchantId == that.merchantId
    }

    override fun hashCode(): Int {
        var result = aggregationId.hashCode()
        result = 31 * result + aggregationIdType.hashCode()
        result = 31 * result + merchantId.hashCode()
        return result
    }
}
