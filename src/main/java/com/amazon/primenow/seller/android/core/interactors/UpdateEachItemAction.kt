/*
 * Because it is a no-argument function object, a caller can build the update now and run it later
 * by invoking it. Each run writes the local records before it calls the service.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Logs the count and weight of an each-item locally, then updates it at the service.
 * On error the item's previous weight and status are passed on to the error handler.
 */
internal class UpdateEachItemAction(
        private val fulfillmentItem: FulfillmentItem,
        private val interactor: ItemInteractor,
        private val weight: Double,
        private val fulfillmentStatus: FulfillmentItemStatus,
        private val onSuccess: () -> Unit,
        private val onError: (ErrorResponse) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // These values are read before any logging, so the error path gets the values from before
        // this update. Missing pricing yields a weight of 0.0.
        val existingWeight = fulfillmentItem.pricing?.unitOfMeasureCount ?: 0.0
        val previousStatus = fulfillmentItem.fulfillmentStatus

        interactor.localItemManager.logCountEach(
                interactor.procurementItem,
                fulfillmentItem,
                interactor.procurementItem.requestedQuantity.toDouble())

        interactor.localItemManager.logWeight(
                interactor.procurementItem,
                fulfillmentItem,
                weight,
                fulfillmentStatus)

        // The service reports back through onSuccess, or through the wrapper, which holds the
        // snapshots and the caller's onError.
        interactor.serviceUpdateItem(
                fulfillmentItem,
                onSuccess,
                LogWeightOnEachUpdateError(
                        interactor,
                        fulfillmentItem,
                        existingWeight,
                        previousStatus,
                        onError))
    }
}
