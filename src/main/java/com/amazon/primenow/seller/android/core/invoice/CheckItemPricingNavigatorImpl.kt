/*
 * Implements pricing-check navigation over a shared procurement stack. Opening an update builds a
 * page through the page provider and pushes it. Advancing goes to the procurement-list next
 * action.
 */
package com.amazon.primenow.seller.android.core.invoice

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListPageProvider
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

class CheckItemPricingNavigatorImpl<T : NavigationPage>(
        private val stack: ProcurementNavigationStack<T>,
        private val pageProvider: ProcurementListPageProvider<T>,
        private val nextNavigationAction: ProcurementListNextNavigationAction
) : CheckItemPricingNavigator {

    override fun toUpdateItemPricing(procurementItem: TaskItem, fulfillmentItemIdentity: FulfillmentItemIdentity) {
        // The provider builds the page from both arguments. push adds it on top of the stack, so
        // earlier pages stay beneath it.
        stack.push(pageProvider.provideUpdateItemPricing(procurementItem, fulfillmentItemIdentity))
    }

    override fun next() {
        // This is the same invoiceNext call that InvoiceNavigatorImpl.next() makes, so both
        // screens advance the same way.
        nextNavigationAction.invoiceNext()
    }
}
