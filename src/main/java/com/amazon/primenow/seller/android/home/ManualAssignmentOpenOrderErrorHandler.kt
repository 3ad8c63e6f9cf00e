/*
 * Error callback that discards the ErrorResponse it receives and asks the bound view to handle an
 * open-order error.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class ManualAssignmentOpenOrderErrorHandler(private val view: HomeContract.View): (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        view.handleOpenOrderError()
    }
}
