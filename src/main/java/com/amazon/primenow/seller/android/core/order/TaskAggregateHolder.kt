/*
 * Holds the list id, the provider and the current aggregate that presenters read and write.
 */
package com.amazon.primenow.seller.android.core.order

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

class TaskAggregateHolder(
    val aggregateProcurementListId: ProcurementListIdentity,
    val provider: TaskAggregateProvider
) {
    /**
     * Reading it before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var aggregate: TaskAggregate
}
