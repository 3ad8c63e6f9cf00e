/*
 * Shows a zone mismatch warning on the staging view, passing the scanned location's pickup
 * instructions together with the zone the caller expected.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.core.container.model.FormattedContainerLocation

suspend fun ScanContainerContract.StageContainersView.displayZoneMismatchWarningBlock(
    containerLocation: FormattedContainerLocation,
    expectedZone: String
) {
    displayZoneMismatchWarning(containerLocation.pickupInstructions, expectedZone)
}
