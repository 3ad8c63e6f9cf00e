package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * Notify view that container was moved from the old location to the current one
 */
internal fun updateMovedNotification(container: Container, oldLocation: String, presenter: StageContainersPresenter): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        onContainerMoved(container.identity.id, oldLocation, presenter.currentLocationName)
    }
}
