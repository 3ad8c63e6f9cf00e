/*
 * Converts a manual check-in task record into the core ManualCheckinTask. A record without an id
 * or a data summary is rejected with a missing-property exception. The type is not read from
 * input: the type getter always returns MANUAL_CHECK_IN's name, so the interface's taskType also
 * resolves to MANUAL_CHECK_IN.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.tasks.model.ManualCheckinTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAssignment
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowCentralManualCheckinTask(
    override val id: String? = null,
    override val assignment: SnowCentralAssignment? = null,
    val data: SnowCentralManualCheckinSummary? = null,
) : SnowCentralTask, Transformable<Task> {
    @Throws(SnowFillMissingPropertyException::class)
    override fun transform(): Task {
        // The id is checked before data, so a record missing both reports "id".
        if (id == null) throw SnowFillMissingPropertyException("id")
        if (data == null) throw SnowFillMissingPropertyException("data")
        // A null assignment becomes one with no shoppers that is unassigned, not assigned to self
        // and not self-interrupted. An exception from assignment.transform() is not caught here
        // and propagates.
        return ManualCheckinTask(
            type = TaskType.MANUAL_CHECK_IN,
            id = id,
            assignment = assignment?.transform() ?: Assignment(listOf(), false, ProcurementListAssignmentState.UNASSIGNED, false),
            summary = data.transform()
        )
    }

    override val type: String
        get() = TaskType.MANUAL_CHECK_IN.name
}
