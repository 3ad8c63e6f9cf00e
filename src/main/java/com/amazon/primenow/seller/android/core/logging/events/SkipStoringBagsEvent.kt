/*
 * Logs at info level that storing bags was skipped for a task, recording the task's loggable
 * properties under the key "task".
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity

class SkipStoringBagsEvent(taskIdentity: TaskIdentity) : LoggableEvent {

    /**
     * Wraps a procurement list identity in a TaskIdentity, so both constructors log the same
     * shape.
     */
    constructor(procurementListIdentity: ProcurementListIdentity) : this(TaskIdentity(procurementListIdentity))

    override val name: String = "SkipStoringBags"
    override val level: LogLevel = LogLevel.INFO
    override val eventProperties: Map<String, Any> = mapOf("task" to taskIdentity.loggableProperties)
}
