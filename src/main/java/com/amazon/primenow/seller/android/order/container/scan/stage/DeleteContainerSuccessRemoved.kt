package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract

/**
 * Notify view that container is removed, passing the current location
 */
internal fun deleteContainerSuccessRemoved(containerId: String, presenter: StageContainersPresenter): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        onContainerRemoved(containerId, presenter.currentLocationName)
    }
}
