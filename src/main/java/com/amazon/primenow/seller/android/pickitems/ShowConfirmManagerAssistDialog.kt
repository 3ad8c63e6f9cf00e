/*
 * Shows the manager-assist dialog for an unassigned task and gives it a ManualAssignAction. When
 * that action is invoked, it asks the presenter to assign the shopper manually with the given
 * flag.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.pickitems.PickItemsContract.PickItemsHostView

internal suspend fun PickItemsHostView.showConfirmManagerAssistDialog(
    presenter: PickItemsHostPresenter,
    disableNotifications: Boolean
) {
    displayConfirmManagerAssistUnassignedTaskDialog(
        ManualAssignAction(presenter, disableNotifications)
    )
}
