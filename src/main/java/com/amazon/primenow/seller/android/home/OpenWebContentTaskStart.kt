/*
 * Starts a web-content task on the view from a caller-supplied id and type.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity

fun HomeContract.View.openWebContentTaskStart(
    taskId: String,
    taskType: TaskType,
    entity: WebContentTaskEntity
) {
    // The entity passed in supplies only its content to the new entity.
    startTask(
        WebContentTaskEntity(
            taskId,
            taskType,
            entity.content
        )
    )
}
