/*
 * Error callback for opening a gather-and-deliver task. It ignores the error details, closes the
 * progress dialog and then runs onError.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class OpenGatherAndDeliverTaskError(
    private val view: HomeContract.View,
    private val onError: () -> Unit
) : (ErrorResponse) -> Unit {
    override fun invoke(errorResponse: ErrorResponse) {
        view.dismissProgressDialog()
        onError.invoke()
    }
}
