/*
 * Logs one step of handling a client certificate request, choosing the log level from the action
 * and adding exception details when an exception is given.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class SSLCertRequestEvent(
    action: Action,
    exception: Exception? = null
) : LoggableEvent {

    override val name: String = "SSLCertRequest"

    /**
     * Only FAILURE logs at ERROR; RECEIVED and SUCCESS log at INFO even when an exception is
     * passed.
     */
    override val level = if (action == Action.FAILURE) {
        LogLevel.ERROR
    } else {
        LogLevel.INFO
    }

    override val eventProperties: Map<String, Any> = buildMap {
        put("action", action.value)
        exception?.let {
            // A null exception message is logged as "-", so this key is always present whenever an
            // exception is given.
            put("exceptionMessage", it.message ?: "-")
            put("exceptionType", it.javaClass.simpleName)
        }
    }

    enum class Action(val value: String) {
        RECEIVED("clientCertRequestReceived"),
        SUCCESS("clientCertRequestSuccess"),
        FAILURE("clientCertRequestFailure")
    }
}
