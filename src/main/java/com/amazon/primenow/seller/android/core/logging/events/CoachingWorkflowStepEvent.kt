/*
 * Logs a coaching workflow step with its instruction ids, using a higher level when any
 * instructions exist.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

class CoachingWorkflowStepEvent(
    instructionIds: List<String>?,
    workflowStep: ProcurementTaskWorkflow
) : LoggableEvent {
    /**
     * A non-empty list gives INFO; an empty list maps to null and falls through to VERBOSE, as
     * does a null list.
     */
    override val level: LogLevel = instructionIds?.let {
        if (it.any()) LogLevel.INFO else null
    } ?: LogLevel.VERBOSE
    override val name: String = "CoachingWorkflowStep"
    override val eventProperties: Map<String, Any> = mapOf(
        "instructionIDs" to (instructionIds ?: listOf()),
        "workflowStep" to workflowStep
    )
}
