/*
 * Shows the invalid-location error on the staging view and then logs a SCAN_LOCATION_FAILURE
 * StageEvent carrying the scanned code together with its type and method, so the event is recorded
 * only after the error is displayed.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.StageEvent

suspend fun ScanContainerContract.StageContainersView.displayInvalidLocationErrorBlock(scannedCode: ExternalIdentifier.ScanId) {
    displayInvalidLocationError()
    Logger.log(
        StageEvent(
            StageEvent.Action.SCAN_LOCATION_FAILURE,
            mapOf(
                "scannedCode" to scannedCode.code,
                "scannedType" to scannedCode.type,
                "scannedMethod" to scannedCode.method
            )
        )
    )
}
