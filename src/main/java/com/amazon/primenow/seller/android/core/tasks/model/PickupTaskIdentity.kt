/*
 * Identifies a pickup task by check-in ID and pickup task type; equality and hashing use both
 * fields, and the secondary constructors convert a task's type by enum name.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import java.io.Serializable

data class PickupTaskIdentity(val checkinId: String, val taskType: PickupTaskType): Serializable {

    companion object {
        fun summaries(taskType: PickupTaskType) = PickupTaskIdentity(
            checkinId = "",
            taskType = taskType
        )
    }

    /**
     * The conversion goes by enum name, so a TaskType such as ORDER_ID with no same-named
     * PickupTaskType makes valueOf throw IllegalArgumentException.
     */
    constructor(taskIdentity: TaskIdentity): this(
        checkinId = taskIdentity.taskId,
        taskType = PickupTaskType.valueOf(taskIdentity.taskType.name)
    )

    constructor(task: GatherAndDeliverTask): this(
        checkinId = task.id,
        taskType = PickupTaskType.valueOf(task.type.name)
    )

    override fun hashCode() = checkinId.hashCode() + taskType.hashCode()

    override fun equals(other: Any?) =
        when(other) {
            is PickupTaskIdentity -> other.checkinId == checkinId && other.taskType == taskType
            else -> false
        }

}
