package com.amazon.primenow.seller.android.container

/**
 * Extension function that displays an invalid container scanned error message.
 */
internal suspend fun ScanContainerContract.View.showInvalidContainerError() {
    // No container or scanned value is passed to the view here.
    displayInvalidContainerScannedError()
}
