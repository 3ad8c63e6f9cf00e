/*
 * Asks the staging view to refresh its list of last staging locations.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView

internal fun StageContainersView.refreshLastStagingLocations(): Unit =
    updateLastStagingLocations()
