/*
 * Logs a shopper assignment operation under that operation's string as the event name, with an
 * empty request.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ManualTaskAssignmentEvent(
    operation: Operation,
    errorResponse: ErrorResponse?
) : LoggableResultEvent {
    override val name = operation.operation
    override val request = mapOf<String, Any>()

    /**
     * No error response means success; the secondary constructor passes null, so it always logs
     * success.
     */
    override val result = errorResponse?.let { LogEventResult.failure(it, mapOf()) } ?: LogEventResult.success(mapOf())

    constructor(operation: Operation) : this(operation, null)

    /**
     * Each entry's string becomes the logged event name.
     */
    enum class Operation(val operation: String) {
        ASSIGN_SHOPPER("AssignShopper"),
        UNASSIGN_SHOPPER("UnassignShopper"),
        UNASSIGN_SHOPPER_FROM_ALL_LISTS("UnassignShopperFromAllProcurementListsEvent")
    }
}
