/*
 * Tells the staging view that a location was scanned, handing it only the pickup instructions from
 * the formatted location.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.core.container.model.FormattedContainerLocation

suspend fun ScanContainerContract.StageContainersView.onLocationScannedBlock(
    containerLocation: FormattedContainerLocation
) {
    onLocationScanned(containerLocation.pickupInstructions)
}
