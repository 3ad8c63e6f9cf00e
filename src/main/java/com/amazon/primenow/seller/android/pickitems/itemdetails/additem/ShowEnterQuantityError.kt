/*
 * Shows an enter-quantity error on the view, then closes the progress dialog.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

internal fun EnterQuantityContract.View.showEnterQuantityError(response: ErrorResponse) {
    handleEnterQuantityError(response)
    dismissProgressDialog()
}
