package com.amazon.primenow.seller.android.core.pickplan.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.tasks.model.TaskType

/**
 * A [PickPlanIdentity] is a type of [TaskAggregateIdentity] that represents the [TaskId]
 * and version that specify a pick plan instance.
 *
 * The [TaskId] encompasses:
 * * An [AggregationIdType]
 * * A [TaskType]
 */
data class PickPlanIdentity(
    override val id: String,
    /** Task specifier that encompasses public identifier type and private task type. */
    val taskId: TaskId,
    val version: Int
) : TaskAggregateIdentity {

    /**
     * Starts at version 0. The aggregation type string has to name a TaskType constant.
     */
    constructor(procurementListIdentity: ProcurementListIdentity) : this(
        procurementListIdentity.aggregationId,
        TaskId(
            procurementListIdentity.aggregationId,
            TaskType.valueOf(procurementListIdentity.aggregationIdType)
        ),
        0
    )

    /**
     * Derived from taskId rather than stored, so the TaskType name must also be a valid
     * AggregationIdType name.
     */
    override val type: AggregationIdType
        get() = AggregationIdType.valueOf(taskId.type)

    // The version is not part of the identity's equality.
    override fun equals(other: Any?): Boolean {
        return other is PickPlanIdentity && id == other.id && taskId == other.taskId
    }

    /**
     * Leaves out version to stay consistent with equals. Identities differing only by version land
     * on the same hash key.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + taskId.hashCode()
        return result
    }
}
