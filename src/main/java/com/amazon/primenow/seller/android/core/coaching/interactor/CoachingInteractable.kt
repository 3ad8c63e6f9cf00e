/*
 * Defines what a coaching interactor must provide, and holds the shared default logic for
 * reporting what the user did with an instruction. Implementers supply the coaching data, the
 * clock, the current workflow step and the guidance start time. The default actOnInstruction reads
 * all four: it lowers the matching instruction's remaining display count, measures the time since
 * the start, sends the action to the service and logs the outcome.
 */
package com.amazon.primenow.seller.android.core.coaching.interactor

import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction.Action
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ActOnCoachingEvent
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import com.amazon.primenow.seller.android.core.utils.Clock
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface CoachingInteractable {
    val coachingData: CoachingData
    /**
     * Null means no step is active, and the default actOnInstruction then skips the display-count
     * decrement.
     */
    var currentWorkflow: ProcurementTaskWorkflow?
    var currentGuidanceStartTime: Long
    val clock: Clock

    fun instructionsForWorkflowStep(step: ProcurementTaskWorkflow): List<CoachingInstruction>
    fun actOnInstruction(instructionId: String, action: Action)

    interface TaskItem : CoachingInteractable
    interface TaskAggregate : CoachingInteractable {
        val aggregateId: TaskAggregateIdentity
    }

    interface ActivityCoachingInteractable : CoachingInteractable {
        var callback: () -> Unit

        fun setCallbackFunction(callback: () -> Unit) {
            this.callback = callback
        }
    }

    fun actOnInstruction(
        service: CoachingService,
        instructionId: String,
        action: Action,
        physicalStoreId: String,
        aggregateId: TaskAggregateIdentity?,
        asin: String?
    ) {
        // The count is lowered before the service call and whatever its result, so a failed report
        // still uses up one display.
        currentWorkflow?.let { decrementNumberOfTimesToDisplay(it, instructionId) }
        // Computed once, so the request and either log event carry the same duration.
        val elapsedTime = clock.timeElapsedInSeconds(currentGuidanceStartTime)
        service.actOnInstruction(
            instructionId,
            action,
            physicalStoreId,
            aggregateId,
            asin,
            elapsedTime,
            object : ServiceCallbackNoContent {
                override fun onSuccess() {
                    Logger.log(
                        ActOnCoachingEvent(
                            instructionId = instructionId,
                            asin = asin,
                            action = action,
                            orderId = aggregateId?.id,
                            durationInSeconds = elapsedTime
                        )
                    )
                }

                // A failure is only logged with its error attached; nothing is retried and the
                // decrement is not undone.
                override fun onError(errorResponse: ErrorResponse) {
                    Logger.log(
                        ActOnCoachingEvent(
                            instructionId = instructionId,
                            asin = asin,
                            action = action,
                            orderId = aggregateId?.id,
                            durationInSeconds = elapsedTime,
                            errorResponse = errorResponse
                        )
                    )
                }
            }
        )
    }

    fun decrementNumberOfTimesToDisplay(step: ProcurementTaskWorkflow, instructionId: String) {
        // Only the first entry matching both id and step is changed; no match leaves the data
        // untouched.
        val instruction = coachingData.workflows.firstOrNull { it.id == instructionId && it.step == step }
        // A null count stays null, which the filter in TaskAggregateCoachingInteractor treats as
        // unlimited; a count of 1 becomes 0, and 0 becomes -1.
        instruction?.numberOfTimesToDisplay = instruction?.numberOfTimesToDisplay?.minus(1)
    }
}
