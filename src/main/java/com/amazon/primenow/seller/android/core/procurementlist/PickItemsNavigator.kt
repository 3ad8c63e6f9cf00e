/*
 * Declares picking-flow navigation: item detail pages for picked, unpicked or shorted items,
 * container management, the abandoned-task alert and advancing, plus inherited phone-number and
 * home actions.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

interface PickItemsNavigator : PhoneNumberNavigationAction, HomeNavigationAction {

  fun toManageContainers()

  fun toAbandonedTaskAlert()

  fun toShortedItemDetails(procurementItem: TaskItem)

  fun toUnpickedItemDetails(procurementItem: TaskItem)

  fun toPickedItemDetails(
      procurementItem: TaskItem,
      fulfillmentItem: FulfillmentItem,
  )

  /**
   * Defaults to an empty lambda; the argument it receives is a no-argument callback.
   */
  fun next(removeEmptyBagsIfNeeded: (() -> Unit) -> Unit = {})
}
