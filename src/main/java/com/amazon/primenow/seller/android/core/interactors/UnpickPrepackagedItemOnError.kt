/*
 * Failure callback for a prepackaged pick: it calls the local manager's unpickPrepackagedItem for
 * the interactor's procurement item, adds back a removed short if there was one, then forwards the
 * error.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class UnpickPrepackagedItemOnError(
    private val interactor: ItemInteractor,
    private val removedShort: ShortedItem?,
    private val onError: (ErrorResponse) -> Unit,
) : (ErrorResponse) -> Unit {

    override fun invoke(errorMessage: ErrorResponse) {
        interactor.localItemManager.unpickPrepackagedItem(
            procurementItem = interactor.procurementItem,
            procurementListId = interactor.aggregateProcurementListId,
        )
        // When removedShort is null only the unpick runs; otherwise the short is re-added with its
        // own outcome, reason code and container, and its fulfilled quantity is passed through
        // toInt.
        removedShort?.let {
            interactor.localItemManager.addShortedItem(
                procurementItem = interactor.procurementItem,
                shortedQuantity = it.fulfillmentEntity.fulfilledQuantity.toInt(),
                shortOutcome = it.shortOutcome,
                shortReasonCode = it.shortReasonCode,
                procurementListId = interactor.aggregateProcurementListId,
                containerId = it.containerId
            )
        }
        onError.invoke(errorMessage)
    }
}
