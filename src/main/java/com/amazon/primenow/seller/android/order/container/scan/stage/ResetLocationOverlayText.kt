package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract

/**
 * Reset location overlay text
 */
internal fun resetLocationOverlayText(): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        resetOverlayText()
    }
}
