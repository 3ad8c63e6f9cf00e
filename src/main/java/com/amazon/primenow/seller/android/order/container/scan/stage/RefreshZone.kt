/*
 * Asks the staging view to update its zone; takes no arguments.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView

internal fun StageContainersView.refreshZone(): Unit = updateZone()
