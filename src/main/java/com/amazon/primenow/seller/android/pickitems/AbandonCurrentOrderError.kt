package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Dismisses the progress dialog and navigates to the Home screen on error.
 */
internal class AbandonCurrentOrderError(private val presenter: PickItemsHostPresenter) :
    Function1<ErrorResponse, Unit> {
    /**
     * The ErrorResponse is never inspected; every error dismisses the dialog and goes home.
     */
    override fun invoke(it: ErrorResponse) {
        presenter.view {
            dismissAbandonProgressAfterError()
        }
        presenter.navigateHome()
    }

}
