/*
 * Suspend view action that shows the container count error on the task summary view.
 */
package com.amazon.primenow.seller.android.ordercomplete

internal val completeOrderContainerCountError: suspend TaskSummaryContract.View.() -> Unit = {
    displayContainerCountError()
}
