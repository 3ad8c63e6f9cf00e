/*
 * Declares the start and end of salvaging an order, each for one procurement list and reporting
 * through success and error callbacks, along with a mutable list of unpicked fulfillment items.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface SalvageOrderInteractable {
    /**
     * Settable from outside, so whoever holds the interactor can replace the whole list.
     */
    var fulfillmentItemsUnpicked: List<String>

    fun startSalvaging(
        procurementListId: ProcurementListIdentity,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    /**
     * Takes the same list identity as startSalvaging and reports back through the same callback
     * shapes.
     */
    fun finishSalvaging(
        procurementListId: ProcurementListIdentity,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )
}
