/*
 * Success step for a variable-weight replacement: it records the new weight and price locally,
 * then sends the item to the service. If that update fails, RestoreEntityAndPricingOnError writes
 * back the item's fulfillment entity and pricing as they were on entry, and then the caller's
 * onError runs.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class LogWeightVariableWeightReplacement(
    private val fulfillmentItem: FulfillmentItem,
    private val interactor: ItemInteractor,
    private val weight: Double,
    private val price: Price,
    private val onSuccess: () -> Unit,
    private val onError: (ErrorResponse) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Both are read before the local call below, so the restore gets the values from before
        // this step.
        val localFulfillmentEntity = fulfillmentItem.fulfillmentEntity
        val localPricing = fulfillmentItem.pricing

        interactor.localItemManager.logWeightVariableWeightReplacement(
            procurementItem = interactor.procurementItem,
            fulfillmentItem = fulfillmentItem,
            weight = weight,
            price = price
        )

        interactor.serviceUpdateItem(
            fulfillmentItem = fulfillmentItem,
            onSuccess = onSuccess,
            onError = RestoreEntityAndPricingOnError(
                fulfillmentItem = fulfillmentItem,
                existingFulfillmentEntity = localFulfillmentEntity,
                existingPricing = localPricing,
                onError = onError
            )
        )
    }
}
