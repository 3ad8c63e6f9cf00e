/*
 * Validates a task payload and converts it into a core WebContentTask. The id and data fields are
 * required, and the type field only has to be present. The assignment falls back to a default
 * instead of failing. The content is converted through SnowCentralWebContentTaskContent.transform,
 * whose exceptions reach the caller unchanged.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment
import com.amazon.primenow.seller.android.core.assignment.model.ProcurementListAssignmentState
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAssignment
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowCentralWebContentTask(
    override val type: String? = null,
    override val id: String? = null,
    override val assignment: SnowCentralAssignment? = null,
    val data: SnowCentralWebContentTaskContent? = null
) : SnowCentralTask, Transformable<Task> {

    override fun transform(): Task {
        // The type value is only checked for null here. It is not otherwise read in this method,
        // but a missing type still rejects the whole task.
        type ?: throw SnowFillMissingPropertyException("type")
        val snowId = id ?: throw SnowFillMissingPropertyException("id")
        val snowData = data ?: throw SnowFillMissingPropertyException("data")
        // A null assignment or any exception from its transform yields an unassigned, empty,
        // Assignment, so a bad assignment never fails the task.
        val transformedAssignment = try {
            // Throwing on a null assignment sends that case into the same catch block as a failed
            // transform, so both end up with the default Assignment.
            assignment?.transform() ?: throw Exception()
        } catch (e: Exception) {
            Assignment(
                shoppers = emptyList(),
                isAssignedToSelf = false,
                state = ProcurementListAssignmentState.UNASSIGNED,
                isSelfInterrupted = false
            )
        }
        // Only the assignment is protected by the fallback, so a missing content field raised by
        // snowData.transform() here still fails the task.
        return WebContentTask(taskType, snowId, transformedAssignment, snowData.transform())
    }
}
