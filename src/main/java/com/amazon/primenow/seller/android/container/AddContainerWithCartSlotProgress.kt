package com.amazon.primenow.seller.android.container

/**
 * Shows the view's progress dialog, run with a View as receiver.
 */
internal val addContainerWithCartSlotProgress: suspend ScanContainerContract.View.() -> Unit = { showProgressDialog() }
