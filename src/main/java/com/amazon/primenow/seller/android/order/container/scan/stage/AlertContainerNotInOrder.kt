/*
 * Asks the staging view to alert that a container is not in the order.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView

internal fun StageContainersView.alertContainerNotInOrder(): Unit =
    displayContainerNotInOrderAlert()
