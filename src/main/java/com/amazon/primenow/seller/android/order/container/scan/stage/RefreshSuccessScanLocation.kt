package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract

/**
 * Set up view for location scan after a successful refresh
 */
internal fun refreshSuccessScanLocation(): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        onScanLocation()
    }
}
