/*
 * Converts a gather-and-deliver network task into the core GatherAndDeliverTask. transform
 * requires type, id and data, and it fills in an unassigned Assignment when none is sent. It hands
 * the summary to CagsGatherAndDeliverSummary.transform, whose missing-field exceptions propagate
 * unchanged.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAssignment
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowCentralGatherAndDeliverTask(
    override val type: String? = null,
    override val id: String? = null,
    override val assignment: SnowCentralAssignment? = null,
    val data: CagsGatherAndDeliverSummary? = null
) : SnowCentralTask, Transformable<Task> {

    /**
     * The return type narrows Transformable<Task>, so callers holding this class get a
     * GatherAndDeliverTask without a cast.
     */
    override fun transform(): GatherAndDeliverTask {
        val safeType = type ?: throw SnowFillMissingPropertyException("type")
        val safeId = id ?: throw SnowFillMissingPropertyException("id")
        val safeData = data ?: throw SnowFillMissingPropertyException("data")
        // Tasks without an assignment are treated as unassigned
        val safeAssignment = assignment?.transform()
            ?: Assignment(emptyList(), false, ProcurementListAssignmentState.UNASSIGNED, false)

        // Arguments are evaluated left to right, so TaskType.valueOf throws
        // IllegalArgumentException for an unknown type string before the nested summary is
        // checked.
        return GatherAndDeliverTask(TaskType.valueOf(safeType), safeId, safeAssignment, safeData.transform())
    }

}
