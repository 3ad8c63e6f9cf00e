/*
 * Action that sets a bulk item's weight and status locally and then sends the item to the service.
 * It saves the old weight and status before the local write. If the service update fails,
 * LogWeightOnBulkUpdateError writes those saved values back, and then the caller's onError runs.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class UpdateBulkItemAction(
    private val fulfillmentItem: FulfillmentItem,
    private val interactor: ItemInteractor,
    private val weight: Double,
    private val fulfillmentStatus: FulfillmentItemStatus,
    private val onSuccess: () -> Unit,
    private val onError: (ErrorResponse) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // A missing pricing counts as weight 0.0, so a failed update writes 0.0 back; for example,
        // null pricing logged as 1.5 is reset to 0.0.
        val existingWeight = fulfillmentItem.pricing?.unitOfMeasureCount ?: 0.0
        val existingStatus = fulfillmentItem.fulfillmentStatus
        interactor.localItemManager.logWeight(
            procurementItem = interactor.procurementItem,
            fulfillmentItem = fulfillmentItem,
            weight = weight,
            fulfillmentItemStatus = fulfillmentStatus
        )

        // Success goes straight to onSuccess; only the error path is wrapped.
        interactor.serviceUpdateItem(
            fulfillmentItem = fulfillmentItem,
            onSuccess = onSuccess,
            onError = LogWeightOnBulkUpdateError(
                interactor = interactor,
                fulfillmentItem = fulfillmentItem,
                existingWeight = existingWeight,
                existingStatus = existingStatus,
                onError = onError
            )
        )
    }
}
