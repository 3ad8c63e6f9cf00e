/*
 * Tells the staging view a scanned container was placed at the presenter's current location.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId

internal fun StageContainersView.containerScannedToLocation(
    scannedId: ScanId,
    presenter: StageContainersPresenter,
): Unit = onContainerScannedToLocation(scannedId.code, presenter.currentLocationName)
