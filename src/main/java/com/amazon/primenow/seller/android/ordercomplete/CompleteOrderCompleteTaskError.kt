/*
 * Suspend view action that shows the complete-task error on the task summary view.
 */
package com.amazon.primenow.seller.android.ordercomplete

internal val completeOrderCompleteTaskError: suspend TaskSummaryContract.View.() -> Unit = {
    displayCompleteTaskError()
}
