/*
 * Shows the start-shopping button again and passes the assignment error to the presenter. The
 * progress dialog is dismissed last.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

fun PickItemsContract.PickItemsHostView.showStartShoppingButtonAndHandleError(
    presenter: PickItemsHostPresenter,
    error: ErrorResponse
) {
    showStartShoppingButton()
    presenter.handleAssignmentError(error)
    dismissProgressDialog()
}
