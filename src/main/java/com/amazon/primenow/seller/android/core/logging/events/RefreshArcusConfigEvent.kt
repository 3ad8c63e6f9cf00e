/*
 * Records a config refresh as a result event: the request holds the config ID, and the result
 * depends on whether an error response was given.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class RefreshArcusConfigEvent(
    configId: String,
    configUpdated: Boolean = false,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name: String = "RefreshArcusConfig"

    override val request: Map<String, Any> = mapOf("configID" to configId)

    override val result =
        if (errorResponse != null) {
            // An error takes priority and configUpdated is dropped; the failure carries no extra
            // properties.
            LogEventResult.failure(errorResponse, emptyMap())
        } else {
            LogEventResult.success(mapOf("configUpdated" to configUpdated))
        }

    override fun toString() = "$name($eventProperties)"
}
