/*
 * Logs completion of a pick task with an empty request; the no-argument constructor records a
 * success, and a given error response records a failure with no extra properties.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class CompletePickTaskEvent(errorResponse: ErrorResponse?) : LoggableResultEvent {

    constructor() : this(null)

    override val name: String = "CompletePickTask"
    override val request: Map<String, Any> = mapOf()
    override val result = errorResponse?.let {
        LogEventResult.failure(it, mapOf())
    } ?: LogEventResult.success(mapOf())

}
