/*
 * Implements salvage items navigation. The order list action is delegated to an injected action,
 * while next resets the procurement navigation stack to the pick items page.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.OrderListNavigationAction
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack

class SalvageItemsNavigatorImpl<T: NavigationPage> constructor(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
    orderListNavigationAction: OrderListNavigationAction
) : SalvageItemsNavigator, OrderListNavigationAction by orderListNavigationAction {

    /**
     * This uses the same clear-then-push order as the procurement list navigator, so picking
     * resumes from a fresh stack.
     */
    override fun next() {
        stack.clear()
        stack.push(pageProvider.providePickItems())
    }
}
