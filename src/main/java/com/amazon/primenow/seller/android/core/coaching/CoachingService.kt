/*
 * Coaching service contract: a suspending lookup returns coaching instructions for a list of ASINs
 * in a physical store, and a callback-based call records an action taken on one instruction. The
 * lookup also takes cooliner need, an optional aggregate, per-order ASIN lists and an optional
 * workflow.
 */
package com.amazon.primenow.seller.android.core.coaching

import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity

/**
 * Callers of instructions must run inside a coroutine, while actOnInstruction reports completion
 * through its callback.
 */
interface CoachingService {
    /**
     * workflow defaults to null, so callers without a procurement workflow can omit it.
     */
    suspend fun instructions(
        asins: List<String>,
        physicalStoreId: String,
        coolinerRequired: Boolean,
        aggregateId: TaskAggregateIdentity?,
        orderAsinMap: Map<ProcurementListIdentity, List<String>>,
        workflow: ProcurementTaskWorkflow? = null
    ): CoachingData

    /**
     * durationInSeconds is measured in seconds.
     */
    fun actOnInstruction(
        instructionId: String,
        action: CoachingInstruction.Action,
        physicalStoreId: String,
        aggregateId: TaskAggregateIdentity?,
        asin: String?,
        durationInSeconds: Int,
        callback: ServiceCallbackNoContent,
    )
}
