/*
 * Reports an aggregation error to the host view: the suspend callback first dismisses the progress
 * dialog, then hands over the stored error response.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class AggregateErrorHandler(
    private val error: ErrorResponse
) : suspend (PickItemsContract.PickItemsHostView) -> Unit {
    override suspend fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.dismissProgressDialog()
        view.handleAggregationError(error)
    }
}
