/*
 * Base presenter that reads and writes a TaskAggregateHolder, exposing its list id, provider and
 * current aggregate as properties. Assigning aggregate stores it in the holder first and then
 * calls onAggregateUpdated, so subclasses react to every refresh. fetchProcurementList asks the
 * provider for the aggregate, assigns the result on success, and passes failures to
 * onAggregateError before the caller's onFailure.
 */
package com.amazon.primenow.seller.android.core.order

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

abstract class AggregateHolderPresenter {

    protected abstract val aggregateHolder: TaskAggregateHolder

    protected abstract val sessionConfigProvider: SessionConfigProvider

    val sessionConfig: SessionConfig get() = sessionConfigProvider.sessionConfig

    val aggregateProcurementListId: ProcurementListIdentity get() = aggregateHolder.aggregateProcurementListId

    val provider: TaskAggregateProvider get() = aggregateHolder.provider

    var aggregate: TaskAggregate
        get() = aggregateHolder.aggregate
        set(value) {
            aggregateHolder.aggregate = value
            // Runs after the holder is written, so the hook already reads the new aggregate.
            onAggregateUpdated()
        }

    protected open fun onAggregateUpdated() {}

    protected open fun onAggregateError(error: ErrorResponse) {}

    fun fetchProcurementList(
        forceFetch: Boolean = false,
        isTaskAssignmentRequired: Boolean = true,
        onSuccess: () -> Unit = {},
        onFailure: (ErrorResponse) -> Unit = {},
    ) {
        provider.fetchTaskAggregate(
            aggregateProcurementListId,
            forceFetch,
            isTaskAssignmentRequired = isTaskAssignmentRequired && !aggregate.isRepickPickupTask,
            onSuccess = { updatedAggregate ->
                aggregate = updatedAggregate
                onSuccess()
            },
            onError = { error ->
                onAggregateError(error)
                onFailure(error)
            },
        )
    }
}
