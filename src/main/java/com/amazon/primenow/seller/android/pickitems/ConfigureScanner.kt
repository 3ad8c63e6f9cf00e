/*
 * Suspending extension that prepares scanning by running the host view's scanner-instructions
 * setup.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.pickitems.PickItemsContract.PickItemsHostView

internal suspend fun PickItemsHostView.configureScanner() {
    configureScannerInstructions()
}
