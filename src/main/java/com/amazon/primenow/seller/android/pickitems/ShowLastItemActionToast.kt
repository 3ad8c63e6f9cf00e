/*
 * Forwards an item and the action taken on it to the host view's last-item-action toast.
 */
package com.amazon.primenow.seller.android.pickitems

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

fun PickItemsContract.PickItemsHostView.showLastItemActionToast(item: TaskItem, action: TaskItemAction) =
    displayLastItemActionToast(item, action)
