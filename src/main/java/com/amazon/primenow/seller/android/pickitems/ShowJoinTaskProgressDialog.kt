/*
 * Shows the host view's generic progress dialog. Both join-task callbacks here dismiss it.
 */
package com.amazon.primenow.seller.android.pickitems

fun PickItemsContract.PickItemsHostView.showJoinTaskProgressDialog() {
    showProgressDialog()
}
