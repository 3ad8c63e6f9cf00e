/*
 * Closes the view's progress dialog after a pick by calling dismissProgressDialog.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

internal fun EnterQuantityContract.View.dismissProgressOnPick() = dismissProgressDialog()
