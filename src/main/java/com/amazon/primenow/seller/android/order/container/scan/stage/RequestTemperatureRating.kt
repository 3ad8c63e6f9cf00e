/*
 * Handles the temperature step for a scanned container: the view supplies ratings, the presenter
 * verifies them, then order selection or negative feedback follows.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract.StageContainersView
import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.container.model.LocationType
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback

internal fun StageContainersView.requestTemperatureRating(
    scanId: ScanId,
    presenter: StageContainersPresenter,
) {
    // Everything after this runs inside the callback with the ratings the view supplies.
    displayTemperatureRatingSelectionIfNeeded(scanId.code) { ratings ->
        if (presenter.verifyContainerTemperatureRating(scanId.code, ratings)) {
            // The location becomes a STAGING ContainerLocation only when the presenter has a
            // current location name, else null.
            displayOrderSelectionIfNeeded(
                scanId,
                presenter.currentLocationName?.let { ContainerLocation(it, LocationType.STAGING) },
                ratings,
                presenter.currentLocation?.zoneName
            )
        } else {
            // A failed rating check only plays negative scan feedback.
            playScanFeedback(OnScanFeedback(ScanFeedback.NEGATIVE))
        }
    }
}
