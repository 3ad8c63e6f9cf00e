/*
 * Reports to the staging view that a scanned container is already staged.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView
import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * Passes the whole Container through unchanged.
 */
internal fun StageContainersView.alertContainerAlreadyStaged(container: Container): Unit =
    displayContainerAlreadyStagedToSameLocationError(container)
