/*
 * Handles a manual-assignment error response by ignoring the response itself and only dismissing
 * the progress dialog through the presenter's view block.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class ManuallyAssignShopperErrorHandler(private val presenter: PickItemsHostPresenter) :
    (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        presenter.view {
            dismissProgressDialog()
        }
    }
}
