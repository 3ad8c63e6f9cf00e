/*
 * Tags a TASK log entry with the task's id and type, under the keys "id" and "type".
 */
package com.amazon.primenow.seller.android.core.logging.properties

class TaskProperties(taskId: String, taskType: String) : LogProperties() {
    override val type = Type.TASK
    override val values = mapOf(
        "id" to taskId,
        "type" to taskType
    )
}
