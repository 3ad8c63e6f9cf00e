/*
 * Failure callback for an each item's update: it logs the weight and status it was built with
 * through the local item manager, then forwards the error.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.FulfillmentItemStatus
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class LogWeightOnEachUpdateError(
    private val interactor: ItemInteractor,
    private val fulfillmentItem: FulfillmentItem,
    private val existingWeight: Double,
    private val existingStatus: FulfillmentItemStatus,
    private val onError: (ErrorResponse) -> Unit,
) : (ErrorResponse) -> Unit {

    override fun invoke(errorMessage: ErrorResponse) {
        // The local write happens before onError, so it is done by the time the caller's handler
        // runs.
        interactor.localItemManager.logWeight(
            procurementItem = interactor.procurementItem,
            fulfillmentItem = fulfillmentItem,
            weight = existingWeight,
            fulfillmentItemStatus = existingStatus
        )

        onError.invoke(errorMessage)
    }
}
