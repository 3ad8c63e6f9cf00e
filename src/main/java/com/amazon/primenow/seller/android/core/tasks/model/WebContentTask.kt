/*
 * A task that carries web content, with a reassignable assignment alongside its type and id.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment

data class WebContentTask(
    override val type: TaskType,
    override val id: String,
    override var assignment: Assignment,
    val content: WebContent,
) : Task
