/*
 * Lets the staging view handle a failed expected-container-count update, then dismisses its
 * progress dialog.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract

suspend fun ScanContainerContract.StageContainersView.updateExpectedContainerCountErrorBlock() {
    handleUpdateExpectedContainerCountError()
    dismissProgressDialog()
}
