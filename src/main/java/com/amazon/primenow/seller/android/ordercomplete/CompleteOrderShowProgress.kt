/*
 * Suspend view action that shows the progress dialog on the task summary view.
 */
package com.amazon.primenow.seller.android.ordercomplete

internal val completeOrderShowProgress: suspend TaskSummaryContract.View.() -> Unit = {
    showProgressDialog()
}
