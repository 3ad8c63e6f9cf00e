/*
 * A suspending extension that asks the staging view to show its progress dialog.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract

suspend fun ScanContainerContract.StageContainersView.showProgressDialogBlock() {
    showProgressDialog()
}
