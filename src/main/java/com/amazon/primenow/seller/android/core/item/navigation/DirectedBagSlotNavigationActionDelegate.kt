/*
 * Handles a bag-slot request by asking the page provider for a page and pushing that page onto the
 * shared stack. The caller's onComplete is handed into the page rather than called here, so the
 * result arrives only when the page reports it.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

class DirectedBagSlotNavigationActionDelegate<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: DirectedBagSlotPageProvider<T>
) : DirectedBagSlotNavigationAction {
    override fun toDirectedBagSlot(
        containerId: String?,
        orderProcurementListId: ProcurementListIdentity,
        onComplete: (DirectedBagSlotPageResult) -> Unit
    ) {
        // Nothing is popped first, so the bag-slot page sits on top of whichever page made the
        // request.
        stack.push(
            pageProvider.provideDirectedBagSlot(
                containerId = containerId,
                orderProcurementListId = orderProcurementListId,
                onComplete = onComplete
            )
        )
    }
}
