/*
 * A serializable copy of a WebContentTask that keeps its id, type and content but not its
 * assignment.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import java.io.Serializable

data class WebContentTaskEntity (val taskId: String, val taskType: TaskType, val content: WebContent) : Serializable {

    constructor(task: WebContentTask) : this(task.id, task.type, task.content)

    /**
     * Hashing and equality both use only taskId, so entities with the same id match even when
     * their type or content differs.
     */
    override fun hashCode(): Int = taskId.hashCode()

    override fun equals(other: Any?): Boolean =
        other is WebContentTaskEntity && other.taskId == taskId
}
