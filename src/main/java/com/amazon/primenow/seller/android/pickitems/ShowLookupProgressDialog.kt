/*
 * Shows the same generic progress dialog that the join-task flow uses.
 */
package com.amazon.primenow.seller.android.pickitems

fun PickItemsContract.PickItemsHostView.showLookupProgressDialog() {
    showProgressDialog()
}
