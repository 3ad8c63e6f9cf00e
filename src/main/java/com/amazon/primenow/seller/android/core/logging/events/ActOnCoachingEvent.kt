/*
 * Records what a user did with a coaching instruction as a result event. The request map holds the
 * instruction id, the action, the order id nested under "aggregationID", the duration, and the
 * asin only when one is given. The result is a failure carrying errorResponse when one is passed,
 * otherwise a success.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ActOnCoachingEvent(
    instructionId: String,
    asin: String?,
    action: CoachingInstruction.Action,
    orderId: String?,
    durationInSeconds: Int,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name = "ActOnCoaching"

    override val request = mapOf<String, Any>(
        "instructionID" to instructionId,
        "action" to action,
        "orderID" to mapOf(
            "aggregationID" to orderId
        ),
        "durationInSeconds" to durationInSeconds
    ) + (if (asin != null) {
            // A null asin is left out entirely rather than logged as a null value. The order id
            // above, by contrast, is nested even when it is null.
            mapOf("asin" to asin)
        } else {
            mapOf()
        })

    /**
     * Both outcomes carry an empty extra map, so a non-null errorResponse is the only thing that
     * marks the event failed.
     */
    override val result = if (errorResponse != null) {
        LogEventResult.failure(errorResponse, mapOf())
    } else {
        LogEventResult.success(mapOf())
    }
}
