/*
 * Identifies a task by ID, type and merchant; equals needs all three to match, while equivalentTo
 * compares only ID and type against a Task.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

import java.io.Serializable

data class TaskIdentity(val taskId: String, val taskType: TaskType = TaskType.ORDER_ID, val merchantId: String) :
    Serializable {

    /**
     * The type is converted by name through the built-in valueOf(String), so an aggregation ID
     * type with no same-named TaskType throws IllegalArgumentException.
     */
    constructor(procurementListIdentity: ProcurementListIdentity) :
            this(
                taskId = procurementListIdentity.aggregationId,
                taskType = TaskType.valueOf(procurementListIdentity.aggregationIdType.name),
                merchantId = procurementListIdentity.merchantId
            )

    val loggableProperties = mapOf(
        "id" to taskId,
        "type" to taskType.name
    )

    override fun hashCode() = taskId.hashCode() + taskType.hashCode() + merchantId.hashCode()

    /**
     * A null task gives false, because taskId is non-null and cannot equal the null ID.
     */
    fun equivalentTo(task: Task?) = taskId == task?.id && taskType == task?.type

    override fun equals(other: Any?) =
        when (other) {
            is TaskIdentity -> other.taskId == taskId && other.taskType == taskType && other.merchantId == merchantId
            else -> false
        }

}
