/*
 * Closes the view's progress dialog after success by calling dismissProgressDialog.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

internal fun EnterQuantityContract.View.dismissProgressOnSuccess() = dismissProgressDialog()
