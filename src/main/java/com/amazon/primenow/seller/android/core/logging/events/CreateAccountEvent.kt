/*
 * Builds the account-creation log event, whose level and properties depend only on whether an
 * error message was passed.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class CreateAccountEvent(error: String? = null): LoggableEvent {
    override val name: String = "CreateAccountEvent"

    /**
     * A null error logs at INFO; any non-null error logs at WARN and is stored under the error
     * key.
     */
    override val level: LogLevel =
        if (error == null) {
            LogLevel.INFO
        } else {
            LogLevel.WARN
        }

    override val eventProperties: Map<String, Any> =
        error?.let { mapOf("error" to it) } ?: emptyMap()
}
