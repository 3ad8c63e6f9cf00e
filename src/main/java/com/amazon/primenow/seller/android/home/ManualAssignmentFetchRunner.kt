/*
 * No-argument callback that hands a ManualAssignmentFetchAction for this identity to
 * presenter.view. It does not start the fetch itself.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

class ManualAssignmentFetchRunner(
    private val presenter: HomePresenter,
    private val identity: ProcurementListIdentity
) : () -> Unit {
    override fun invoke() {
        presenter.view(
            ManualAssignmentFetchAction(
                presenter = presenter,
                identity = identity
            )
        )
    }
}
