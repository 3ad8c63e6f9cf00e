/*
 * Failure callback for unpicking prepackaged items: it logs one unpick event per item, runs the
 * local manager's unpick-failure step on the whole list at once, then forwards the error
 * unchanged.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UnpickItemEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnpickReason
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class HandleUnpickPrepackagedFailure(
    private val fulfillmentItems: List<FulfillmentItem>,
    private val interactor: ItemInteractor,
    private val onError: (ErrorResponse) -> Unit,
) : (ErrorResponse) -> Unit {

    /**
     * Every item is logged with reason OTHER whatever the unpick's real reason was; with an empty
     * list nothing is logged, but the failure step and the forward still run.
     */
    override fun invoke(errorMessage: ErrorResponse) {
        // Logging for Failure : UnPick PrePackaged Item Event
        fulfillmentItems.forEach { item ->
            Logger.log(
                UnpickItemEvent(
                    asin = item.requestedAsin,
                    reason = UnpickReason.OTHER
                )
            )
        }
        interactor.localItemManager.handleUnpickFailure(fulfillmentItems, interactor.aggregateProcurementListId)
        onError.invoke(errorMessage)
    }
}
