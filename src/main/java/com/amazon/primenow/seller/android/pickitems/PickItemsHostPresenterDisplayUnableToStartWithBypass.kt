/*
 * Shows the host view's unable-to-start-shopping dialog, the variant with a bypass.
 */
package com.amazon.primenow.seller.android.pickitems

internal suspend fun PickItemsContract.PickItemsHostView.showUnableToStartShoppingDialogWithBypass() {
    displayUnableToStartShoppingDialogWithBypass()
}
