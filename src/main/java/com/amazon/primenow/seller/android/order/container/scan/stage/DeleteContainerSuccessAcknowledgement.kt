package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract

/**
 * Display message to user for successful delete of container
 */
internal fun deleteContainerSuccessAcknowledgement(containerId: String): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        displayRemoveContainerAcknowledgement(containerId)
    }
}
