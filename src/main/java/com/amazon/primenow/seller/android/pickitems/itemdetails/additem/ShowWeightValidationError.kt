/*
 * Reports a weight error to the view with the limit and its limit type. For replacements, the
 * limit is first divided by the unit price.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.validation.InputType
import com.amazon.primenow.seller.android.core.validation.InputValidationResult

fun showWeightValidationError(
    view: EnterQuantityContract.View,
    presenter: EnterQuantityPresenter,
    inputValidationResult: InputValidationResult,
    unitPrice: Double
) {
    // Example: a replacement with threshold 10.0 and unit price 2.5 shows a limit of 4.0; other
    // items show 10.0 unchanged.
    val maxError = when {
        presenter.fulfillmentItem?.isReplacement == true ->
            inputValidationResult.threshold.div(unitPrice)
        else -> inputValidationResult.threshold
    }
    view.onError(
        InputType.ITEM_WEIGHT,
        maxError,
        inputValidationResult.thresholdLimitType
    )
}
