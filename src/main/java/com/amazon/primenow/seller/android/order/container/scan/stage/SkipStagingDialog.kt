package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract

/**
 * Display skip staging dialog
 */
internal fun skipStagingDialog(): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        displaySkipStagingDialog()
    }
}
