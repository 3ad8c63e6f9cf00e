/*
 * Shows the scan-to-pause-order page by pushing the provider's page onto the shared procurement
 * stack, and passes every HomeNavigationAction call on to the object given to the constructor.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack

class StartPauseOrderNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
    homeNavigationAction: HomeNavigationAction
) : HomeNavigationAction by homeNavigationAction, StartPauseOrderNavigator {

    override fun toScanToPauseOrder() {
        stack.push(pageProvider.provideScanToPauseOrder())
    }
}
