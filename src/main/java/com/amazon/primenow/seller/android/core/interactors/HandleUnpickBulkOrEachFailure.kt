/*
 * Failure callback for unpicking a bulk or each item: it runs the local item manager's
 * unpick-failure step for that one item and the aggregate list, then passes the same error on to
 * the caller's handler.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class HandleUnpickBulkOrEachFailure(
    private val interactor: ItemInteractor,
    private val fulfillmentItem: FulfillmentItem,
    private val onError: (ErrorResponse) -> Unit,
) : (ErrorResponse) -> Unit {
    override fun invoke(errorMessage: ErrorResponse) {
        interactor.localItemManager.handleUnpickFailure(fulfillmentItem, interactor.aggregateProcurementListId)
        onError.invoke(errorMessage)
    }
}
