/*
 * Declares placing a call to the customer for a procurement list, with separate success and error
 * callbacks.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface ContactCustomerInteractable {

    fun callCustomer(
        procurementListId: ProcurementListIdentity,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )
}
