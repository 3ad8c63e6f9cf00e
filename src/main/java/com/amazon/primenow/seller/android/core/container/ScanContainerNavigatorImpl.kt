/*
 * Navigation for the scan-container screen: toPickItems resets the procurement stack to a single
 * pick-items page, and directed bag slot requests are forwarded to a separate action.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageResult
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListPageProvider
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

internal class ScanContainerNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
    private val directedBagSlotNavigationAction: DirectedBagSlotNavigationAction,
) : ScanContainerNavigator {
    override fun toPickItems() {
        // Clearing first leaves pick items as the only page, so earlier container pages are no
        // longer on the stack to return to.
        stack.clear()
        stack.push(pageProvider.providePickItems())
    }

    /**
     * Passes a nullable container id straight through; what a null id means is up to the delegate.
     */
    override fun toDirectedBagSlot(
        containerId: String?,
        orderProcurementListId: ProcurementListIdentity,
        onComplete: (DirectedBagSlotPageResult) -> Unit,
    ) = directedBagSlotNavigationAction.toDirectedBagSlot(
        containerId,
        orderProcurementListId,
        onComplete
    )
}
