/*
 * Caches coaching data from CoachingService in two in-memory maps. One is keyed by task aggregate
 * and holds entries until they are cleared. The other is keyed by workflow step and holds entries
 * until a TTL expires. Each fetch calls the service only when no usable entry exists, and both
 * fetches send the physical store id from the current session config. A failed call is logged and
 * leaves the cache as it was, so the get methods then return a CoachingData with empty lists.
 */
package com.amazon.primenow.seller.android.core.coaching.interactor

import com.amazon.primenow.seller.android.core.coaching.CoachingService
import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import java.time.Instant

class CoachingDataProviderImpl(val service: CoachingService,
                               val sessionConfigProvider: SessionConfigProvider
): CoachingDataProvider {

    // Coaching data per task aggregate, kept until it is cleared for that aggregate.
    private var coachingDataStore: MutableMap<TaskAggregateIdentity, CoachingData> = mutableMapOf()

    // Coaching data per workflow step, each record carrying its expiry time.
    private var coachingDataCacheForWorkflowStep: MutableMap<ProcurementTaskWorkflow, WorkflowStepCoachingDataCacheRecord> = mutableMapOf()

    private fun getSessionConfig(): SessionConfig {
        return sessionConfigProvider.sessionConfig
    }

    override suspend fun fetchCoachingDataForTaskAggregateIfNecessary(aggregate: TaskAggregate) {
        // Any stored entry, even one with empty lists, blocks another fetch for this aggregate
        // until clearCoachingDataForTaskAggregate removes it.
        val coachingData = coachingDataStore[aggregate.aggregateId]
        val storeCode = getSessionConfig().merchant.store.physicalStoreId
        if (coachingData != null) return
        try {
            // orderAsinMap matches task items to orders by the aggregationId of the procurement
            // list. For example, an order with list L and items X and Y in L gives L -> [X, Y]. An
            // order with no matching items maps to an empty list. When two orders share a key,
            // associate keeps the last one.
            val response = service.instructions(
                asins = aggregate.asins,
                physicalStoreId = storeCode,
                coolinerRequired = aggregate.isCoolinerGuidanceEnabled,
                aggregateId = aggregate.aggregateId,
                // ASINs of the aggregate's task items, grouped by the procurement list of each order
                orderAsinMap = aggregate.orders.associate { order ->
                    order.procurementListId to aggregate.taskItems
                        .filter { taskItem -> taskItem.procurementListId.aggregationId == order.procurementListId.aggregationId }
                        .map { taskItem -> taskItem.asin }
                },
            )
            // The entry is stored only on success, so a failed call leaves no entry and the next
            // fetch tries again.
            coachingDataStore[aggregate.aggregateId] = response
        } catch(ex: Exception) {
            // Swallow the error but ensure it is tracked
            Logger.error("Error fetching Snow Coach Data: ${ex.message}")
        }
    }

    // Fetches only when the workflow step has no cached record or its record has expired.
    override suspend fun fetchCoachingDataForWorkflowStepIfNecessary(workflow: ProcurementTaskWorkflow, cacheTtlInMinutes: Long) {
        val storeCode = getSessionConfig().merchant.store.physicalStoreId
        // The null check comes first, so the expiry check and its !! are reached only when a
        // record exists.
        if (coachingDataCacheForWorkflowStep[workflow] == null || isCacheExpiredForWorkflowStep(workflow)) {
            try {
                val response = service.instructions(
                    asins = emptyList(),
                    physicalStoreId = storeCode,
                    coolinerRequired = false,
                    aggregateId = null,
                    orderAsinMap = mapOf(),
                    workflow = workflow
                )
                // The expiry is the fetch time plus the TTL converted to seconds. For example, a
                // TTL of 5 minutes expires 300 seconds after the fetch.
                coachingDataCacheForWorkflowStep[workflow] = WorkflowStepCoachingDataCacheRecord(
                    coachingData = response,
                    expiry = Instant.now().plusSeconds(cacheTtlInMinutes * 60)
                )
            } catch(ex: Exception) {
                // Swallow the error but ensure it is tracked
                Logger.error("Error fetching Snow Coach Data: ${ex.message}")
            }
        }
    }

    override fun getCoachingDataForWorkflowStep(workflow: ProcurementTaskWorkflow): CoachingData {
        // Expired records are still returned here, because expiry is checked only when fetching.
        return coachingDataCacheForWorkflowStep[workflow]?.coachingData ?: CoachingData(workflows = listOf(), templates = listOf())
    }

    override fun getCoachingDataForTaskAggregate(aggregateId: TaskAggregateIdentity): CoachingData {
        return coachingDataStore[aggregateId] ?: CoachingData(workflows = listOf(), templates = listOf())
    }

    override fun clearCoachingDataForTaskAggregate(aggregateId: TaskAggregateIdentity) {
        coachingDataStore.remove(aggregateId)
    }

    private fun isCacheExpiredForWorkflowStep(workflow: ProcurementTaskWorkflow): Boolean {
        val now = Instant.now()
        // The comparison is strict, so at the exact expiry instant the record still counts as
        // fresh.
        return now > coachingDataCacheForWorkflowStep[workflow]!!.expiry
    }
}
