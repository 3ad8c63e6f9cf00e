/*
 * Error callback: it passes the error to the wrapped handler first, then has the presenter dismiss
 * its view's progress dialog.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class FetchTaskAggregateErrorHandler(
    private val onError: (ErrorResponse) -> Unit,
    private val presenter: HomePresenter
) : (ErrorResponse) -> Unit {

    override fun invoke(errorResponse: ErrorResponse) {
        onError(errorResponse)
        presenter.view { dismissProgressDialog() }
    }
}
