/*
 * Logs how long a page was shown as an INFO event.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class DwellPageEvent(startTime: Long, endTime: Long): LoggableEvent {
    override val name: String = "PageDwell"

    override val level: LogLevel = LogLevel.INFO

    /**
     * The Long subtraction happens before division, and each value becomes a Double; start 1500
     * and end 4000 give 1.5, 4.0 and a duration of 2.5.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "startTime" to startTime / 1000.0,
        "endTime" to endTime / 1000.0,
        "totalDuration" to (endTime - startTime) / 1000.0
    )
}
