/*
 * Supplies the coaching instructions for a procurement workflow step from data that the provider
 * has already cached, and reports actions taken on an instruction. instructionsForWorkflowStep
 * stores the step in currentWorkflow, and coachingData reads that field to choose which cached
 * data to use. Before the first call, coachingData falls back to UNKNOWN. After an action is
 * reported, the callback set by the owner runs.
 */
package com.amazon.primenow.seller.android.core.coaching.interactor

import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.utils.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ActivityCoachingInteractor(
    private val service: CoachingService,
    private val coachingDataProvider: CoachingDataProvider,
    override val clock: Clock,
    private val sessionConfigProvider: SessionConfigProvider
) : CoachingInteractable.ActivityCoachingInteractable, CoroutineScope by MainScope() {
    override var currentGuidanceStartTime: Long = 0L
    override var currentWorkflow: ProcurementTaskWorkflow? = null
    /**
     * The default callback does nothing, so actOnInstruction works even when no callback has been
     * assigned.
     */
    override var callback: () -> Unit = {}

    /**
     * The provider is queried again on each access, so this always reflects the provider's current
     * cache for the step.
     */
    override val coachingData: CoachingData
        get() = coachingDataProvider.getCoachingDataForWorkflowStep(currentWorkflow ?: ProcurementTaskWorkflow.UNKNOWN)

    private fun getSessionConfig(): SessionConfig {
        return sessionConfigProvider.sessionConfig
    }

    override fun instructionsForWorkflowStep(step: ProcurementTaskWorkflow): List<CoachingInstruction> {
        // Set before reading, so that coachingData below reads this step's cache.
        currentWorkflow = step
        // Workflows without a display count are always shown; otherwise only while the count is positive
        val templateIds = coachingData.workflows
            .filter { workflow ->
                workflow.step == step && (workflow.numberOfTimesToDisplay?.let { it > 0 } ?: true)
            }.map { it.id }
        // Templates come back in the order of the matched workflows, and ids with no matching
        // template are dropped. For example, workflows A and B with only template B present give
        // [B].
        return templateIds
            .mapNotNull { templateId -> coachingData.templates.find { it.id == templateId } }
    }

    override fun actOnInstruction(
        instructionId: String,
        action: CoachingInstruction.Action
    ) {
        // The store id comes from the session config that is current at the time of the call.
        actOnInstruction(
            service,
            instructionId,
            action,
            getSessionConfig().merchant.store.physicalStoreId,
            null,
            null,
        )
        // The callback runs only after the call above returns without throwing.
        callback()
    }
}
