/*
 * Holds task aggregates, pick plan tags and rejected replacement items in three mutable maps that
 * live as long as the instance. Aggregates are written under their aggregate id and read under the
 * identity's aggregation id. The order lookups scan every cached aggregate. Rejected replacements
 * are grouped per aggregation id and pruned by comparing them with the cached aggregate's shorted
 * items.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanTags
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity

class TaskAggregateStoreImpl : TaskAggregateStore {

    /**
     * A list is created on the first add for an aggregation id, and the only code that removes
     * items from it is syncRejectedReplacements.
     */
    private val replacementRejectedMap = mutableMapOf<String, MutableList<FulfillmentItem>>()
    internal val taskAggregateCache = mutableMapOf<String, TaskAggregate>()
    internal val pickPlanTagsCache = mutableMapOf<String, PickPlanTags>()

    override val allCachedTaskAggregates: List<TaskAggregate>
        get() = taskAggregateCache.values.toList()

    override fun fetchCachedTaskAggregate(aggregateProcurementListId: ProcurementListIdentity): TaskAggregate? {
        return taskAggregateCache[aggregateProcurementListId.aggregationId]
    }

    override fun fetchCachedTaskAggregatesByOrderProcurementListId(orderProcurementListId: ProcurementListIdentity): List<TaskAggregate> {
        // This is a linear scan over all cached aggregates. An aggregate is returned once even
        // when several of its orders match, and the result is an empty list when none match.
        return taskAggregateCache.values
            .filter { aggregate ->
                aggregate.orders.any { order ->
                    order.procurementListId == orderProcurementListId
                }
            }
    }

    override fun fetchCachedTaskAggregatesByOrderId(orderId: String): List<TaskAggregate> {
        return taskAggregateCache.values
            .filter { aggregate ->
                aggregate.orders.any { order ->
                    order.orderId == orderId
                }
            }
    }

    override fun cacheTaskAggregate(aggregate: TaskAggregate) {
        // Caching again under the same id replaces the earlier aggregate.
        taskAggregateCache[aggregate.aggregateId.id] = aggregate
    }

    override fun cachePickPlanTags(pickPlanTags: PickPlanTags) {
        pickPlanTagsCache[pickPlanTags.id.id] = pickPlanTags
    }

    override fun clearTaskAggregate(aggregateId: TaskAggregateIdentity): TaskAggregate? {
        return taskAggregateCache.remove(aggregateId.id)
    }

    override fun fetchRejectedReplacements(aggregateProcurementListId: ProcurementListIdentity): List<FulfillmentItem> {
        return replacementRejectedMap[aggregateProcurementListId.aggregationId] ?: emptyList()
    }

    override fun syncRejectedReplacements(aggregateProcurementListId: ProcurementListIdentity) {
        // Drops rejected replacements that no longer match any shorted item of the cached aggregate
        replacementRejectedMap[aggregateProcurementListId.aggregationId]?.removeAll { rejectedReplacement ->
            taskAggregateCache[aggregateProcurementListId.aggregationId]?.shortedItems?.none { shortItem ->
                shortItem.requestedAsin == rejectedReplacement.requestedAsin &&
                        shortItem.procurementListId != null &&
                        shortItem.procurementListId == rejectedReplacement.procurementListId
            } == true
        }
    }

    override fun addRejectedReplacement(
        aggregateProcurementListId: ProcurementListIdentity,
        fulfillmentItem: FulfillmentItem
    ) {
        // add returns a non-null Boolean, so put runs only when no list exists yet. The first
        // rejection for id X creates [item1], and a second one appends to give [item1, item2].
        replacementRejectedMap[aggregateProcurementListId.aggregationId]?.add(fulfillmentItem)
            ?: replacementRejectedMap.put(
                aggregateProcurementListId.aggregationId,
                mutableListOf(fulfillmentItem)
            )
    }

    override fun fetchCachedPickPlanTags(aggregateProcurementListId: ProcurementListIdentity): PickPlanTags? {
        // Tags come back only for pick plan identities. Any other aggregation id type yields null,
        // even if tags are stored under that key.
        return if (aggregateProcurementListId.aggregationIdType.isPickPlan()) {
            pickPlanTagsCache[aggregateProcurementListId.aggregationId]
        } else {
            null
        }
    }

    override fun clearAll() {
        taskAggregateCache.clear()
        pickPlanTagsCache.clear()
    }
}
