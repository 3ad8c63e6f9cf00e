/*
 * Asks the staging view to show its empty-location error; takes no arguments.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView

internal fun StageContainersView.alertEmptyLocation(): Unit =
    displayEmptyLocationError()
