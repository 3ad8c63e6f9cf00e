/*
 * Shows the host view's verify-device dialog by delegating to displayVerifyDeviceDialog.
 */
package com.amazon.primenow.seller.android.pickitems

internal suspend fun PickItemsContract.PickItemsHostView.showVerifyDeviceDialog() {
    displayVerifyDeviceDialog()
}
