package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.data.assignment.model.SnowCentralAssignment
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * Implementers carry raw, nullable wire fields; transform() must reject or default them when
 * building a core Task.
 */
internal interface SnowCentralTask : Transformable<Task> {
    val id: String?
    val assignment: SnowCentralAssignment?

    // Raw type string as received. Values that don't match a known TaskType
    // map to TaskType.UNKNOWN in taskType.
    val type: String?
    val taskType: TaskType
        get() = try {
            // valueOf matches the exact constant name, so a differently cased string maps to
            // UNKNOWN.
            TaskType.valueOf(type ?: "")
        } catch (e: IllegalArgumentException) {
            TaskType.UNKNOWN
        }

}
