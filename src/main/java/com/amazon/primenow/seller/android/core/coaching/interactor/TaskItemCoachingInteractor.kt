/*
 * Supplies the coaching instructions for one task item, reading coaching data from the parent
 * aggregate interactor. For a workflow step, it matches workflows on step, item ASIN and display
 * count, then resolves their ids to templates. It records each step it is asked about, so a step's
 * templates come back on the first call only. Instruction actions are forwarded together with the
 * store, aggregate and ASIN identifiers.
 */
package com.amazon.primenow.seller.android.core.coaching.interactor

import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager
import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.utils.Clock

class TaskItemCoachingInteractor (
    private val interactor: CoachingInteractable.TaskAggregate,
    private val service: CoachingService,
    private val taskItem: TaskItem,
    private val coolinerResources: CoolinerResourceManager,
    override val clock: Clock,
    private val sessionConfigProvider: SessionConfigProvider,
): CoachingInteractable.TaskItem {
    override val coachingData: CoachingData
        get() = interactor.coachingData
    override var currentGuidanceStartTime: Long = 0L
    override var currentWorkflow: ProcurementTaskWorkflow? = null
    private val sessionConfig: SessionConfig get() = sessionConfigProvider.sessionConfig
    /**
     * Built once at construction with every known step set to false; a step missing from the map
     * reads as null, which the filter still treats as not yet shown.
     */
    private var hasAlreadyShown = coachingData.workflows.map { it.step }.associateWith { false }.toMutableMap()

    override fun instructionsForWorkflowStep(step: ProcurementTaskWorkflow): List<CoachingInstruction> {
        // A null asins list matches any item, and a null display count counts as 1, so only an
        // explicit 0 or a negative count excludes a workflow.
        val templateIds = coachingData.workflows.filter { workflow ->
            workflow.step == step
                    && (workflow.asins == null || workflow.asins!!.contains(taskItem.asin))
                    && ((workflow.numberOfTimesToDisplay ?: 1) > 0)
                    && (hasAlreadyShown[workflow.step] != true)
        }.map { it.id }
        // Ids with no matching template are silently dropped.
        val templates = templateIds.mapNotNull { id ->
            coachingData.templates.firstOrNull {
                it.id == id
            }
        }
        // Set even when nothing matched, so a second call for the same step finds no workflows.
        hasAlreadyShown[step] = true
        // This fallback ignores the shown flag, so it repeats on every packaging call when nothing
        // matched.
        if (templates.isEmpty() && taskItem.coolinerRequired && step == ProcurementTaskWorkflow.ITEM_PACKAGING) {
            return listOf(coolinerResources.getPackagingTemplate())
        }
        return templates
    }

    /**
     * Passes the physical store id, aggregate id and item ASIN to the other actOnInstruction
     * overload.
     */
    override fun actOnInstruction(instructionId: String, action: CoachingInstruction.Action) {
        actOnInstruction(
            service,
            instructionId,
            action,
            sessionConfig.merchant.store.physicalStoreId,
            interactor.aggregateId,
            taskItem.asin
        )
    }
}
