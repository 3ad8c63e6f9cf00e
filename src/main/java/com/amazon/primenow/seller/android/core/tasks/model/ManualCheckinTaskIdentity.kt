/*
 * Serializable key for a manual check-in task, built from an id, a TaskIdentity or a
 * ManualCheckinTask, with taskType fixed.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import java.io.Serializable

data class ManualCheckinTaskIdentity(val id:String): Serializable {
    val taskType: TaskType = TaskType.MANUAL_CHECK_IN

    constructor(taskIdentity: TaskIdentity) : this(
        id = taskIdentity.taskId
    )

    constructor(task:ManualCheckinTask) : this(
        id = task.id
    )

    /**
     * Adds the constant taskType hash, so instances with equal ids still hash alike.
     */
    override fun hashCode(): Int {
        return id.hashCode() + taskType.hashCode()
    }

    /**
     * Compares only id; this matches hashCode because taskType never varies.
     */
    override fun equals(other: Any?): Boolean {
        return other is ManualCheckinTaskIdentity
                && other.id == id
    }
}
