/*
 * Hides the keyboard before showing the progress dialog to mark work in progress.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

internal fun EnterQuantityContract.View.showInProgress() {
    hideKeyboard()
    showProgressDialog()
}
