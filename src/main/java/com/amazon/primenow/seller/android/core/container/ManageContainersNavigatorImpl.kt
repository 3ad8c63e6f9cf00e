/*
 * Container-management navigation: next pushes the order-complete page, while pick-items and
 * directed bag slot requests are forwarded to the scan-container navigator.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageResult
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

internal class ManageContainersNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val stagingPageProvider: StagingPageProvider<T>,
    private val scanContainerNavigator: ScanContainerNavigator,
) : ManageContainersNavigator {
    override fun next() {
        // Pushes on top of the existing stack without clearing it.
        stack.push(stagingPageProvider.provideOrderComplete())
    }

    /**
     * Both delegations pass their arguments through untouched, including the callback that
     * receives the directed bag slot result.
     */
    override fun toPickItems() = scanContainerNavigator.toPickItems()

    override fun toDirectedBagSlot(
        containerId: String?,
        orderProcurementListId: ProcurementListIdentity,
        onComplete: (DirectedBagSlotPageResult) -> Unit,
    ) = scanContainerNavigator.toDirectedBagSlot(
        containerId,
        orderProcurementListId,
        onComplete
    )
}
