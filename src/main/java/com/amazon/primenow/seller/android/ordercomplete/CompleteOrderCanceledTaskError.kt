/*
 * Suspend view action that shows the canceled-task error on the task summary view.
 */
package com.amazon.primenow.seller.android.ordercomplete

internal val completeOrderCanceledTaskError: suspend TaskSummaryContract.View.() -> Unit = {
    displayCanceledTaskError()
}
