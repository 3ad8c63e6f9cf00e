/*
 * Shows the progress dialog while the content refresh runs.
 */
package com.amazon.primenow.seller.android.home

fun HomeContract.View.refreshContentProgress() {
    showProgressDialog()
}
