/*
 * Suspend view action that shows the verify-device dialog on the task summary view.
 */
package com.amazon.primenow.seller.android.ordercomplete

internal val completeOrderVerifyDeviceError: suspend TaskSummaryContract.View.() -> Unit = {
    displayVerifyDeviceDialog()
}
