package com.amazon.primenow.seller.android.core.tasks.model

import java.io.Serializable

/**
 * Public task identifier and its type, as the task services send and expect it.
 */
data class TaskId(val id: String, val type: TaskType) : Serializable
