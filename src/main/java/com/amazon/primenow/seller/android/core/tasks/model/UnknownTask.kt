package com.amazon.primenow.seller.android.core.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment

data class UnknownTask(
    override val id: String,
    override val type: TaskType,
    override var assignment: Assignment,
    val rawTaskType: String?
) : Task {

    /**
     * The getter never returns OTHER, and assigning error does not change what is read.
     */
    enum class Error {
        INVALID,
        MISSING,
        OTHER
    }

    // The reported error is derived from whether a raw task type was present.
    var error: Error = Error.OTHER
        get() = if (rawTaskType != null) {
            Error.INVALID
        } else {
            Error.MISSING
        }
}
