/*
 * Failure callback that sets a fulfillment item's entity and pricing back to values captured
 * earlier, then forwards the error; LogWeightVariableWeightReplacement wraps its service update
 * with it.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentEntity
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.Pricing
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class RestoreEntityAndPricingOnError(
    private val fulfillmentItem: FulfillmentItem,
    private val existingFulfillmentEntity: FulfillmentEntity?,
    private val existingPricing: Pricing?,
    private val onError: (ErrorResponse) -> Unit,
) : (ErrorResponse) -> Unit {

    override fun invoke(errorMessage: ErrorResponse) {
        // Either value may be null, and a null is written back as is, clearing that field.
        fulfillmentItem.fulfillmentEntity = existingFulfillmentEntity
        fulfillmentItem.pricing = existingPricing
        onError.invoke(errorMessage)
    }
}
