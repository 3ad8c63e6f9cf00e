/*
 * Error callback for a manual assignment that picks which view action the presenter should run for
 * a given ErrorResponse. A phone-number registration error becomes a PhoneNumberErrorAction, which
 * carries no error details. Any other error type becomes a ManualAssignmentErrorAction holding
 * this identity and the error.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ManualAssignmentErrorDispatcher(
    private val presenter: HomePresenter,
    private val identity: ProcurementListIdentity
) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        // Phone number registration errors get their own handling; everything else is a manual assignment error
        if (it.type == ErrorResponse.Type.PHONE_NUMBER_REGISTRATION_ERROR) {
            presenter.view(PhoneNumberErrorAction())
        } else {
            presenter.view(
                ManualAssignmentErrorAction(
                    identity = identity,
                    error = it
                )
            )
        }
    }
}
