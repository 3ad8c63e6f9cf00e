/*
 * Defines an info-level event for resuming a task, logging the task identity's loggableProperties
 * under a single task key.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity

class ResumeTaskEvent(taskIdentity: TaskIdentity) : LoggableEvent {
    override val name: String = "ResumeTask"

    override val level: LogLevel = LogLevel.INFO

    override val eventProperties: Map<String, Any> =
        mapOf(
            "task" to taskIdentity.loggableProperties
        )

    /**
     * Wraps a procurement list identity in a TaskIdentity first, so both constructors log the same
     * shape.
     */
    constructor(procurementListIdentity: ProcurementListIdentity) : this(
        TaskIdentity(procurementListIdentity)
    )
}
