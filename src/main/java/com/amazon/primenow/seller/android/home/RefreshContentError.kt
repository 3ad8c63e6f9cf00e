/*
 * Error callback for a content refresh. On the presenter's view it closes the progress dialog and
 * shows the shopper-status error.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class RefreshContentError(
    private val presenter: HomePresenter
) : (ErrorResponse) -> Unit {
    override fun invoke(errorResponse: ErrorResponse) {
        presenter.view {
            dismissProgressDialog()
            handleShopperStatusError()
        }
    }
}
