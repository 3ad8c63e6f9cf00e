/*
 * Shows the unable-to-start-shopping dialog by delegating to the host view's display method.
 */
package com.amazon.primenow.seller.android.pickitems

internal suspend fun PickItemsContract.PickItemsHostView.showUnableToStartShoppingDialog() {
    displayUnableToStartShoppingDialog()
}
