/*
 * Suspend view action that dismisses the progress dialog on the task summary view.
 */
package com.amazon.primenow.seller.android.ordercomplete

internal val completeOrderDismissProgress: suspend TaskSummaryContract.View.() -> Unit = {
    dismissProgressDialog()
}
