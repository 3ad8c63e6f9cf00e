/*
 * Logs an INFO event recording whether the customer answered a replacement request and when.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class CustomerResponseForReplacementEvent(didRespond: Boolean, logTime: Long): LoggableEvent {
    override val name: String = "CustomerResponseForReplacement"

    override val level: LogLevel = LogLevel.INFO

    /**
     * logTime is passed through unscaled under the key responseTime, unlike DwellPageEvent, which
     * divides its times by 1000.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "didRespond" to didRespond,
        "responseTime" to logTime
    )
}
