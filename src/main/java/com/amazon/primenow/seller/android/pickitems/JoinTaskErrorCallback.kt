/*
 * Error handler for joining a task. Whatever the error is, it only dismisses the progress dialog
 * through the presenter's view.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class JoinTaskErrorCallback(
    private val presenter: PickItemsHostPresenter
) : (ErrorResponse)-> Unit {
    override fun invoke(error: ErrorResponse) {
        presenter.view {
            dismissProgressDialog()
        }
    }
}
