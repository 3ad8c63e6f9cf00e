/*
 * Implements handoff navigation. Back calls are delegated to the injected action, and next passes
 * the list identity and order id on to the staging action.
 */
package com.amazon.primenow.seller.android.core.invoice

import com.amazon.primenow.seller.android.core.container.StagingNavigationAction
import com.amazon.primenow.seller.android.core.container.StagingPageProvider
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

class InvoiceHandoffNavigatorImpl<T : NavigationPage>(
        private val stack: ProcurementNavigationStack<T>,
        private val pageProvider: StagingPageProvider<T>,
        private val stagingNavigationAction: StagingNavigationAction,
        backNavigationAction: BackNavigationAction
) : InvoiceHandoffNavigator,
        BackNavigationAction by backNavigationAction {
    override fun next(orderProcurementListId: ProcurementListIdentity, orderId: String) {
        // Both arguments pass through unchanged. This method pushes nothing onto the stack itself.
        stagingNavigationAction.toSlam(orderProcurementListId, orderId)
    }
}
