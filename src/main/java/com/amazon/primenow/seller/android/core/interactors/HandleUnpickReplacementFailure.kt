/*
 * Failure callback for unpicking a replacement: it logs an unpick event that describes the
 * replacement, runs the local unpick-failure step, then forwards the error. Two items are held
 * here: the event is built from fulfillmentItemToUnpick, while the local failure step receives
 * fulfillmentItem.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UnpickItemEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class HandleUnpickReplacementFailure(
    private val fulfillmentItemToUnpick: FulfillmentItem,
    private val unpickReason: UnpickReason,
    private val interactor: ItemInteractor,
    private val fulfillmentItem: FulfillmentItem,
    private val onError: (ErrorResponse) -> Unit,
) : (ErrorResponse) -> Unit {
    /**
     * The event's reason is the one passed in, not a fixed OTHER, and its replacement name and id
     * come from the title and actionedId of the external identifiers.
     */
    override fun invoke(errorMessage: ErrorResponse) {
        // Logging for Failure : Unpick Replacement Event
        Logger.log(
            UnpickItemEvent(
                asin = fulfillmentItemToUnpick.requestedAsin,
                reason = unpickReason,
                replacement = UnpickItemEvent.Replacement(
                    name = fulfillmentItemToUnpick.externalIdentifiers.title,
                    id = fulfillmentItemToUnpick.externalIdentifiers.actionedId
                )
            )
        )
        interactor.localItemManager.handleUnpickFailure(fulfillmentItem, interactor.aggregateProcurementListId)
        onError.invoke(errorMessage)
    }
}
