/*
 * Shows the staging view's add-container acknowledgement for a scanned identifier.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId

/**
 * Only the code of the ScanId reaches the view.
 */
internal fun StageContainersView.alertAddContainerAcknowledgement(scannedId: ScanId): Unit =
    displayAddContainerAcknowledgement(scannedId.code)
