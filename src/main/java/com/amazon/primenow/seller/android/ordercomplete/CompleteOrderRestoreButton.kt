/*
 * Suspend view action that re-enables the complete-task button, then dismisses the progress
 * dialog.
 */
package com.amazon.primenow.seller.android.ordercomplete

internal val completeOrderRestoreButton: suspend TaskSummaryContract.View.() -> Unit = {
    toggleCompleteTaskButton(true)
    dismissProgressDialog()
}
