/*
 * Fallback record for tasks without a dedicated model. It passes the raw type string through as
 * rawTaskType and always reports UNKNOWN as the type.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAssignment
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * transform ignores the interface's taskType and never validates type. An exception from
 * assignment.transform() is not caught here, unlike in the order task's fallback.
 */
internal data class SnowCentralUnknownTask(
    override val id: String? = null,
    override val type: String? = null,
    override val assignment: SnowCentralAssignment? = null
) : SnowCentralTask, Transformable<Task> {
    /**
     * Only id is required; taskType is always UNKNOWN, rawTaskType may be null, and a missing
     * assignment becomes an empty, unassigned Assignment.
     */
    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(): Task = UnknownTask(
        id = id ?: throw SnowFillMissingPropertyException("id"),
        type = TaskType.UNKNOWN,
        assignment = assignment?.transform() ?: Assignment(listOf(), false, ProcurementListAssignmentState.UNASSIGNED, false),
        rawTaskType = type,
    )
}
