/*
 * Routes the incorrect-item screen. Back unwinds the shared stack to the start of item picking,
 * and item-not-found is delegated to the injected action.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

class IncorrectItemNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val itemNotFoundNavigationAction: ItemNotFoundNavigationAction
) : IncorrectItemNavigator {
    override fun back() {
        // This back takes no completion callback, unlike the procurement-list navigators.
        stack.popToStart(ProcurementTaskWorkflow.ITEM_PICKING)
    }

    override fun toItemNotFound() {
        // No page is pushed here, because the injected action decides what item-not-found shows.
        itemNotFoundNavigationAction.toItemNotFound()
    }
}
