/*
 * Implements procurement list navigation. Home and back calls are delegated to the injected
 * actions. Opening pick items resets the shared procurement navigation stack and pushes the page
 * built by the page provider.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack

class ProcurementListNavigatorImpl<T: NavigationPage> constructor(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
    homeNavigationAction: HomeNavigationAction,
    backNavigationAction: BackNavigationAction
) : ProcurementListNavigator,
    HomeNavigationAction by homeNavigationAction,
    BackNavigationAction by backNavigationAction {

    override fun toPickItems() {
        // The stack is cleared before the push, so the pick items page starts a fresh stack
        // instead of sitting on top of earlier pages.
        stack.clear()
        stack.push(pageProvider.providePickItems())
    }
}
