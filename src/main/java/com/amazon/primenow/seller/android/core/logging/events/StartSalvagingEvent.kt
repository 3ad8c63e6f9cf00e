/*
 * Logs the result of starting salvaging for a procurement list, recording the list identity under
 * orderID. The result is success unless an error response is supplied, and by default none is.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class StartSalvagingEvent(
        procurementListId: ProcurementListIdentity,
        errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name: String = "StartSalvaging"

    override val request: Map<String, Any> = mapOf(
            "orderID" to procurementListId
    )

    /**
     * Neither branch adds response properties; both pass an empty map.
     */
    override val result: LogEventResult =
            when (errorResponse) {
                null -> LogEventResult.success(emptyMap())
                else -> LogEventResult.failure(errorResponse, emptyMap<String, Any>())
            }
}
