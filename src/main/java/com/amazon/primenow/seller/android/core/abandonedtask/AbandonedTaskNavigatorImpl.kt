package com.amazon.primenow.seller.android.core.abandonedtask

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListPageProvider

class AbandonedTaskNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>
) : AbandonedTaskNavigator {

    /**
     * Resets the navigation stack and shows the picking page.
     */
    override fun toItems() {
        // Clearing first leaves the picking page as the only entry, so back cannot return to
        // earlier pages.
        stack.clear()
        stack.push(pageProvider.providePickItems(false))
    }

    /**
     * Shows the container list on top of the current navigation stack.
     */
    override fun toContainerList() {
        // The stack is not cleared here, so going back returns to the page that was showing.
        stack.push(pageProvider.provideContainerList())
    }
}
