/*
 * Failure callback for a bulk item's service update: it writes a stored weight and status back
 * through the local item manager, then forwards the error.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class LogWeightOnBulkUpdateError(
    private val interactor: ItemInteractor,
    private val fulfillmentItem: FulfillmentItem,
    private val existingWeight: Double,
    private val existingStatus: FulfillmentItemStatus,
    private val onError: (ErrorResponse) -> Unit,
) : (ErrorResponse) -> Unit {
    override fun invoke(errorMessage: ErrorResponse) {
        // UpdateBulkItemAction builds this with the pricing's unit count (or 0.0) and the status
        // it read before its own local logWeight call, so this step puts those earlier values
        // back.
        interactor.localItemManager.logWeight(
            procurementItem = interactor.procurementItem,
            fulfillmentItem = fulfillmentItem,
            weight = existingWeight,
            fulfillmentItemStatus = existingStatus
        )

        onError.invoke(errorMessage)
    }
}
