/*
 * Declares access to two coaching data caches, one keyed by task aggregate and one by workflow
 * step. The suspend fetch methods fill these caches, and the get methods read whatever has been
 * stored.
 */
package com.amazon.primenow.seller.android.core.coaching.interactor

import com.amazon.primenow.seller.android.core.coaching.model.CoachingData
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity

interface CoachingDataProvider {
    // TaskAggregate
    fun getCoachingDataForTaskAggregate(aggregateId: TaskAggregateIdentity): CoachingData
    fun clearCoachingDataForTaskAggregate(aggregateId: TaskAggregateIdentity)
    suspend fun fetchCoachingDataForTaskAggregateIfNecessary(aggregate: TaskAggregate)

    // Workflow Step
    fun getCoachingDataForWorkflowStep(workflow: ProcurementTaskWorkflow): CoachingData
    /**
     * cacheTtlInMinutes sets how long a step's fetched data counts as fresh.
     */
    suspend fun fetchCoachingDataForWorkflowStepIfNecessary(workflow: ProcurementTaskWorkflow, cacheTtlInMinutes: Long)
}
