/*
 * Implements the picking navigator by pushing pages onto a shared navigation stack. Item and alert
 * pages come from the procurement list page provider, and the containers page comes from the
 * staging provider. Phone-number and home actions are delegated to injected objects, and advancing
 * is forwarded to the next-navigation action. The page type T ties the stack and both providers
 * together.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.container.StagingPageProvider
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

class PickItemsNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val nextNavigationAction: ProcurementListNextNavigationAction,
    phoneNumberNavigationActionDelegate: PhoneNumberNavigationAction,
    homeNavigationAction: HomeNavigationAction,
    private val pageProvider: ProcurementListPageProvider<T>,
    private val stagingPageProvider: StagingPageProvider<T>
) :
    PickItemsNavigator,
    PhoneNumberNavigationAction by phoneNumberNavigationActionDelegate,
    HomeNavigationAction by homeNavigationAction {

  override fun toUnpickedItemDetails(procurementItem: TaskItem) {
    stack.push(pageProvider.provideUnpickedItemDetails(procurementItem))
  }

  override fun toPickedItemDetails(
      procurementItem: TaskItem,
      fulfillmentItem: FulfillmentItem,
  ) {
    // Replacement items get the replacement details page; both variants receive the item's
    // external id, or null when the item has no identity.
    stack.push(
        if (fulfillmentItem.isReplacement)
            pageProvider.providePickedReplacementItemDetails(
                procurementItem,
                fulfillmentItem.fulfillmentItemIdentity?.fulfillmentItemExternalId)
        else
            pageProvider.providePickedItemDetails(procurementItem,
                fulfillmentItem.fulfillmentItemIdentity?.fulfillmentItemExternalId))
  }

  override fun toShortedItemDetails(procurementItem: TaskItem) {
    stack.push(pageProvider.provideShortedItemDetails(procurementItem))
  }

  override fun toAbandonedTaskAlert() {
    stack.push(pageProvider.provideAbandonedTaskAlert())
  }

  override fun toManageContainers() {
    // Always passes true to the staging provider from this flow.
    stack.push(stagingPageProvider.provideManageContainers(true))
  }

  /**
   * Kotlin overrides inherit the interface default, so a caller who omits the argument passes the
   * empty lambda through unchanged.
   */
  override fun next(removeEmptyBagsIfNeeded: (() -> Unit) -> Unit) {
    nextNavigationAction.pickItemsNext(removeEmptyBagsIfNeeded)
  }
}
