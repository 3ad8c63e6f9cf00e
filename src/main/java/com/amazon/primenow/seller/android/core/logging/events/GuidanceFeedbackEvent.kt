/*
 * Logs an INFO event carrying a guidance id and the feedback given on it.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class GuidanceFeedbackEvent(guidanceId: String, feedback: GuidanceFeedback): LoggableEvent {
    override val name: String = "GuidanceFeedback"

    override val level: LogLevel = LogLevel.INFO

    /**
     * Declared as Map<String, String>, narrowing the interface's Map<String, Any>, since both
     * values are strings: the id and the feedback's value.
     */
    override val eventProperties: Map<String, String> = mapOf(
        "guidanceID" to guidanceId,
        "feedback" to feedback.value
    )
}
