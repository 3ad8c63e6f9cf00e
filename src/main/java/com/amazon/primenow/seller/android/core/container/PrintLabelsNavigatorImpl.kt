/*
 * After labels print, pushes the seal-containers page for the same order onto the procurement
 * stack, using a page built by the staging page provider.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

internal class PrintLabelsNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: StagingPageProvider<T>,
) : PrintLabelsNavigator {

    override fun next(
        orderProcurementListId: ProcurementListIdentity,
        orderId: String,
    ) {
        // Unlike the merged flow, this pushes a page instead of calling a staging action, so the
        // order ids travel with it.
        stack.push(pageProvider.provideSealContainers(orderProcurementListId, orderId))
    }
}
