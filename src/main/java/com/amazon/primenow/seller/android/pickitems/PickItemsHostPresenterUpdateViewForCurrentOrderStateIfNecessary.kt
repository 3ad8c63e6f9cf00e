/*
 * Extension on the host view that refreshes its scan view by delegating to updateScanView.
 */
package com.amazon.primenow.seller.android.pickitems

internal suspend fun PickItemsContract.PickItemsHostView.updateViewForCurrentOrderStateIfNecessary() {
    updateScanView()
}
