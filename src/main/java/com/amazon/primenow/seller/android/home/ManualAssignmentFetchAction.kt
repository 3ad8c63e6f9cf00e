/*
 * Suspend view action that asks the presenter to fetch the task aggregate for this identity. Its
 * success handler and its open-order error handler are both bound to the same view this action
 * receives.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

class ManualAssignmentFetchAction(
    private val presenter: HomePresenter,
    private val identity: ProcurementListIdentity
) : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        presenter.fetchTaskAggregate(
            identity,
            ManualAssignmentSuccessHandler(view),
            ManualAssignmentOpenOrderErrorHandler(view)
        )
    }
}
