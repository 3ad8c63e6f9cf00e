/*
 * Logs an INFO event for incorrect-location feedback, recording where the feedback started, how
 * far the flow got and how long it took in seconds.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class IncorrectLocationFeedbackEvent(
    feedbackOrigin: IncorrectLocationFeedbackOrigin,
    progress: IncorrectLocationWorkflowProgress,
    workflowDurationInSeconds: Double
) : LoggableEvent {
    override val name: String = "IncorrectLocationFeedback"

    override val level: LogLevel = LogLevel.INFO

    /**
     * All three fields are nested under one payload key rather than placed at top level, and both
     * enums are logged by their string value.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "payload" to mapOf(
            "feedbackOrigin" to feedbackOrigin.value,
            "progress" to progress.value,
            "workflowDuration" to workflowDurationInSeconds
        )
    )
}
