package com.amazon.primenow.seller.android.container

/**
 * Shows the view's progress dialog, run with a View as receiver.
 */
internal val addContainerProgress: suspend ScanContainerContract.View.() -> Unit = { showProgressDialog() }
