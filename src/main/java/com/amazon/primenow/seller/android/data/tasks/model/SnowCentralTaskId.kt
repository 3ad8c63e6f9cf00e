/*
 * Holds a task id and its type as plain strings and converts them back into the core TaskId. The
 * secondary constructor builds one from an existing TaskId.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralTaskId(
    val taskId: String? = null,
    val taskIdType: String? = null,
) : Transformable<TaskId> {
    constructor(taskId: TaskId) : this(
        taskId = taskId.id,
        taskIdType = taskId.type.toString()
    )

    /**
     * The id argument is evaluated first, so when both fields are missing the exception names
     * taskId.
     */
    override fun transform(): TaskId = TaskId(
        id = taskId ?: throw SnowFillMissingPropertyException("taskId"),
        type = try {
            TaskType.valueOf(taskIdType ?: throw SnowFillMissingPropertyException("taskIdType"))
        } catch (e: IllegalArgumentException) {
            // An unrecognised type string becomes UNKNOWN while the id is kept.
            TaskType.UNKNOWN
        }
    )
}
