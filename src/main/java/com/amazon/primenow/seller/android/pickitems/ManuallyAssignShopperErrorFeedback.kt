/*
 * Handles a failed manual shopper assignment: it restores the start-shopping button, lets the
 * presenter process the error response, and only then dismisses the progress dialog.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal class ManuallyAssignShopperErrorFeedback(
    private val presenter: PickItemsHostPresenter,
    private val response: ErrorResponse
) : suspend (PickItemsContract.PickItemsHostView) -> Unit {
    override suspend fun invoke(view: PickItemsContract.PickItemsHostView) {
        view.showStartShoppingButton()
        presenter.handleAssignmentError(response)
        view.dismissProgressDialog()
    }
}
