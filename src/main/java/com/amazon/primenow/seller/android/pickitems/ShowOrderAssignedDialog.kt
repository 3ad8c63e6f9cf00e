/*
 * Shows the order-assigned dialog with a StartShoppingAction, which starts shopping for the
 * automatically assigned task when invoked.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.pickitems.PickItemsContract.PickItemsHostView

internal suspend fun PickItemsHostView.showOrderAssignedDialog(
    presenter: PickItemsHostPresenter,
    disableNotifications: Boolean
) {
    displayOrderAssignedDialog(
        StartShoppingAction(presenter, disableNotifications)
    )
}
