/*
 * Implements invoice navigation over a shared procurement stack. The pricing check page is built
 * from the invoice price and pushed, and next() defers to the procurement-list next action.
 */
package com.amazon.primenow.seller.android.core.invoice

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NextNavigationAction
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListPageProvider
import com.amazon.primenow.seller.android.core.procurementlist.model.Price

class InvoiceNavigatorImpl<T : NavigationPage>(
        private val stack: ProcurementNavigationStack<T>,
        private val pageProvider: ProcurementListPageProvider<T>,
        private val nextNavigationAction: ProcurementListNextNavigationAction
) : InvoiceNavigator, NextNavigationAction {

    override fun toCheckItemPricing(invoicePrice: Price) {
        // The page provider turns the price into a page, and push keeps earlier pages beneath it.
        stack.push(pageProvider.provideCheckItemPricing(invoicePrice))
    }

    override fun next() {
        // This is the same call as in CheckItemPricingNavigatorImpl.next().
        nextNavigationAction.invoiceNext()
    }
}
