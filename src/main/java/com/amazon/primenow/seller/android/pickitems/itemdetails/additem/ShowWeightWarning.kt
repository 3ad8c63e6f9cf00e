/*
 * Shows a weight warning with the same limit rule as the validation error. If the user continues,
 * the view is put in progress and onContinue runs.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.validation.InputType
import com.amazon.primenow.seller.android.core.validation.InputValidationResult

fun showWeightWarning(
    view: EnterQuantityContract.View,
    presenter: EnterQuantityPresenter,
    inputValidationResult: InputValidationResult,
    unitPrice: Double,
    onContinue: () -> Unit
) {
    val maxError = when {
        presenter.fulfillmentItem?.isReplacement == true ->
            inputValidationResult.threshold.div(unitPrice)
        else -> inputValidationResult.threshold
    }
    view.onWarn(
        InputType.ITEM_WEIGHT,
        maxError,
        inputValidationResult.thresholdLimitType,
        {
            // Progress is set before onContinue, so the view is busy before that work starts.
            presenter.setViewInProgress()
            onContinue.invoke()
        }
    )
}
