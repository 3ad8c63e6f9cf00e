/*
 * Supplies coaching instructions for one task aggregate and reports actions on them with that
 * aggregate's store and identity. The aggregate identity is read from the holder once, at
 * construction, and keys every coaching-data lookup from the provider. A per-step flag map seeded
 * from that data suppresses repeat results for a step, while the cooliner order-start template is
 * added to procurement-list results whenever the aggregate enables it.
 */
package com.amazon.primenow.seller.android.core.coaching.interactor

import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager
import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction.Action
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import com.amazon.primenow.seller.android.core.utils.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Implements [CoachingInteractable.TaskAggregate] for the aggregate held by [TaskAggregateHolder].
 *
 * The coaching instructions of each workflow step are returned only the first time that step is asked for.
 */
class TaskAggregateCoachingInteractor(
    private val service: CoachingService,
    private val coolinerResources: CoolinerResourceManager,
    private val aggregateHolder: TaskAggregateHolder,
    private val coachingDataProvider: CoachingDataProvider,
    override val clock: Clock,
    private val sessionConfigProvider: SessionConfigProvider
) : CoachingInteractable.TaskAggregate, CoroutineScope by MainScope() {

    override var currentGuidanceStartTime: Long = 0

    override var currentWorkflow: ProcurementTaskWorkflow? = null

    /**
     * Captured once, so it changes only if reassigned. It must stay declared before
     * hasAlreadyShown, whose initializer reads coachingData and through it this value.
     */
    override var aggregateId: TaskAggregateIdentity = aggregateHolder.aggregate.aggregateId

    override val coachingData: CoachingData
        get() = coachingDataProvider.getCoachingDataForTaskAggregate(aggregateId)

    private var hasAlreadyShown: MutableMap<ProcurementTaskWorkflow, Boolean> = coachingData.workflows
        .map { it.step }
        .associateWith { false }
        .toMutableMap()

    private val sessionConfig: SessionConfig
        get() = sessionConfigProvider.sessionConfig

    override fun instructionsForWorkflowStep(step: ProcurementTaskWorkflow): List<CoachingInstruction> {
        val aggregate = aggregateHolder.aggregate
        val shownInstructions = coachingData.workflows
            .filter {
                // A null display count counts as unlimited, and a step missing from the map reads
                // as null, so it is treated as not yet shown.
                it.step == step && (it.numberOfTimesToDisplay?.let { it > 0 } ?: true) && hasAlreadyShown[it.step] != true
            }
            .map { it.id }
            .mapNotNull { id -> coachingData.templates.find { it.id == id } }
        // Set even when nothing matched, so a later call for this step returns no workflow
        // instructions.
        hasAlreadyShown[step] = true
        // Appended on every procurement-list call, even after the step's own instructions were
        // returned; for example, 12 cooliner items across 3 orders pass (12, 3).
        return if (aggregate.isCoolinerGuidanceEnabled && step == ProcurementTaskWorkflow.PROCUREMENT_LIST) {
            shownInstructions + coolinerResources.orderStartTemplate(
                aggregate.totalCoolinerItems,
                aggregate.orders.size
            )
        } else {
            shownInstructions
        }
    }

    override fun actOnInstruction(instructionId: String, action: Action) {
        // Passes null for the ASIN and reads the physical store id from the current session config
        // on each call.
        actOnInstruction(service, instructionId, action, sessionConfig.merchant.store.physicalStoreId, aggregateId, null)
    }
}
