/*
 * Logs an order cancellation, recording the order's aggregate properties as the request and
 * choosing success or failure by whether an error response is present.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableFactory
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class CancelOrderEvent(aggregateId: TaskAggregateIdentity, errorResponse: ErrorResponse? = null) : LoggableResultEvent {
    override val name: String = "CancelOrder"
    override val request: Map<String, Any> = mapOf(
        "order" to LoggableFactory.aggregateProperties(aggregateId),
    )
    /**
     * With no error, which is the default, a success with no extra properties is recorded; any
     * error response records a failure.
     */
    override val result: LogEventResult = errorResponse?.let {
        LogEventResult.failure(it, mapOf())
    } ?: LogEventResult.success(mapOf())
}
