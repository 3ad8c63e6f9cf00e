/*
 * Forwards the given container IDs unchanged to the scan-container view for display.
 */
package com.amazon.primenow.seller.android.container

internal suspend fun ScanContainerContract.View.presentContainerIds(containerIds: List<String>) {
    displayContainerIds(containerIds)
}
