/*
 * Suspend view action that carries the procurement list identity and the error from a failed
 * manual assignment. When run, it hands both to the view's manual-assignment error handler.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ManualAssignmentErrorAction(
    private val identity: ProcurementListIdentity,
    private val error: ErrorResponse
) : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.handleManualAssignmentError(identity, error)
    }
}
