package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * Display acknowledgement of a successful container move
 */
internal fun updateMoveAcknowledgement(container: Container, oldLocation: String): () -> suspend ScanContainerContract.StageContainersView.() -> Unit = {
    {
        displayMoveContainerAcknowledgement(container.identity.id, oldLocation)
    }
}
