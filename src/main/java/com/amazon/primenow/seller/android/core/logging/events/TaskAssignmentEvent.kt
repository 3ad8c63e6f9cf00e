/*
 * Logs the outcome of a task-assignment operation, using the operation's value string as the event
 * name. The request always holds the task id and type, plus the join method when one is given.
 * Success depends only on whether a shopper state was supplied: if it was, the result is a success
 * carrying that state; otherwise it is a failure.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperState
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class TaskAssignmentEvent(
    taskId: String,
    taskIdType: String,
    operation: Operation,
    joinMethod: JoinMethod? = null,
    shopperState: ShopperState? = null,
    errorResponse: ErrorResponse? = null
) : LoggableResultEvent {
    override val name: String = operation.value

    /**
     * Adding an empty map when joinMethod is null leaves the joinMethod key out of the request
     * entirely, rather than storing a null value.
     */
    override val request: Map<String, Any> =
        mapOf("task" to mapOf("id" to taskId, "type" to taskIdType)) +
            (joinMethod?.let { mapOf("joinMethod" to it.value) } ?: mapOf())

    private val responseProperties: Map<String, Any> =
        shopperState?.let { mapOf("shoppingState" to it) } ?: mapOf()

    /**
     * An errorResponse passed together with a shopper state is ignored. A failure built without an
     * errorResponse gets a default ErrorResponse().
     */
    override val result: LogEventResult = when {
        shopperState != null -> LogEventResult.success(responseProperties)
        else -> LogEventResult.failure(
            errorResponse = errorResponse ?: ErrorResponse(),
            response = responseProperties
        )
    }

    /**
     * This constructor is for failures: it requires an error and leaves the join method and
     * shopper state null, so its result is always a failure.
     */
    constructor(
        taskId: String,
        taskIdType: String,
        operation: Operation,
        errorResponse: ErrorResponse
    ) : this(
        taskId = taskId,
        taskIdType = taskIdType,
        operation = operation,
        errorResponse = errorResponse,
        joinMethod = null,
        shopperState = null
    )

    enum class Operation(val value: String) {
        REJECT_ASSIGNMENT("RejectAssignmentRecommendation"),
        JOIN_TASK("JoinOrder"),
        ABANDON_TASK("AbandonOrder"),
        COMPLETE_TASK("Complete"),
        ACKNOWLEDGE_INTERRUPTION("AcknowledgeInterruption"),
        PAUSE("Pause")
    }

    enum class JoinMethod(val value: String) {
        PUSH_NOTIFICATION("PushNotification"),
        CALL_TO_ACTION_BUTTON("CallToActionButton"),
        ASSIGNMENT_ALERT("AssignmentAlert")
    }
}
