/*
 * Failure callback for unpicking a normal item: it asks the local item manager to undo the unpick
 * of quantityUnpicked units for the interactor's procurement item and aggregate list, then
 * forwards the error.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

// restore original item
internal class UndoUnpickNormalItemOnError(
    private val interactor: ItemInteractor,
    private val fulfillmentItem: FulfillmentItem,
    private val quantityUnpicked: Int,
    private val onError: (ErrorResponse) -> Unit,
) : (ErrorResponse) -> Unit {

    override fun invoke(errorMessage: ErrorResponse) {
        interactor.localItemManager.undoUnpickNormalItem(
            procurementItem = interactor.procurementItem,
            fulfillmentItem = fulfillmentItem,
            quantityUnpicked = quantityUnpicked,
            procurementListId = interactor.aggregateProcurementListId
        )

        // The caller's handler is told of the failure only after the local undo.
        onError.invoke(errorMessage)
    }
}
