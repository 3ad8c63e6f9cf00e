/*
 * Handles task summary navigation on a shared page stack, taking each page from the page provider.
 * Phone number and home actions are passed on to the objects given to the constructor.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.celebration.model.Reward
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

class TaskSummaryNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
    phoneNumberNavigationAction: PhoneNumberNavigationAction,
    homeNavigationAction: HomeNavigationAction,
) : PhoneNumberNavigationAction by phoneNumberNavigationAction, HomeNavigationAction by homeNavigationAction,
    TaskSummaryNavigator {

    override fun toPackedItems(procurementListId: ProcurementListIdentity) {
        stack.push( pageProvider.providePackedItems(procurementListId))
    }

    override fun toPickItems() {
        // Clearing first leaves pick items as the only page, unlike the packed items and
        // celebration moves, which stack above the current page.
        stack.clear()
        stack.push( pageProvider.providePickItems())
    }

    override fun toCelebration(rewards: List<Reward>) {
        // The rewards list, even an empty one, goes to the provider exactly as received.
        stack.push(pageProvider.provideCelebration(rewards))
    }
}
