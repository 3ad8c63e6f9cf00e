/*
 * Shows the shorted-item legal notice by delegating to the host view's display method.
 */
package com.amazon.primenow.seller.android.pickitems

internal suspend fun PickItemsContract.PickItemsHostView.showShortedItemLegalNotice() {
    displayShortedItemLegalNotice()
}
