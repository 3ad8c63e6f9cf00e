/*
 * Handles the finish-pause-order step by pushing the provider's page onto the shared procurement
 * stack, while every scan-container and home navigation call is forwarded unchanged to the
 * injected navigators through interface delegation.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListPageProvider

internal class ScanToPauseOrderNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
    scanContainerNavigator: ScanContainerNavigator,
    homeNavigationAction: HomeNavigationAction
) : ScanToPauseOrderNavigator,
    ScanContainerNavigator by scanContainerNavigator,
    HomeNavigationAction by homeNavigationAction {
    /**
     * Each call asks the provider for a new page and pushes it onto the stack.
     */
    override fun toFinishPauseOrder() {
        stack.push(pageProvider.provideFinishPauseOrder())
    }
}
