/*
 * Declares a store of task aggregates, pick plan tags and rejected replacement items, looked up by
 * a procurement list identity. An aggregate can be fetched directly, or found through any order it
 * contains by that order's procurement list id or order id. Rejected replacements are added one at
 * a time and later pruned by the sync call against the cached aggregate, so that aggregate must
 * already be cached for pruning to happen.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.pickplan.model.PickPlanTags
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity

interface TaskAggregateStore {
    val allCachedTaskAggregates: List<TaskAggregate>
    fun fetchCachedTaskAggregate(aggregateProcurementListId: ProcurementListIdentity): TaskAggregate?
    fun fetchCachedTaskAggregatesByOrderProcurementListId(orderProcurementListId: ProcurementListIdentity): List<TaskAggregate>?
    fun fetchCachedTaskAggregatesByOrderId(orderId: String): List<TaskAggregate>?
    fun cacheTaskAggregate(aggregate: TaskAggregate)
    fun cachePickPlanTags(pickPlanTags: PickPlanTags)
    fun clearTaskAggregate(aggregateId: TaskAggregateIdentity): TaskAggregate?
    fun fetchRejectedReplacements(aggregateProcurementListId: ProcurementListIdentity): List<FulfillmentItem>
    fun syncRejectedReplacements(aggregateProcurementListId: ProcurementListIdentity)
    fun addRejectedReplacement(
        aggregateProcurementListId: ProcurementListIdentity,
        fulfillmentItem: FulfillmentItem
    )

    fun fetchCachedPickPlanTags(aggregateProcurementListId: ProcurementListIdentity): PickPlanTags?
    fun clearAll()
}
