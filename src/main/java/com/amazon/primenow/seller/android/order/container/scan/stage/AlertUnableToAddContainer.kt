/*
 * Asks the staging view to show the unable-to-add-new-container dialog.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView

internal fun StageContainersView.alertUnableToAddContainer(): Unit =
    displayUnableToAddNewContainerDialog()
