/*
 * Handles navigation out of the point-of-sale step. Entering a weight asks the page provider for a
 * weight page and pushes it onto the shared procurement navigation stack. Moving on is handed
 * entirely to the injected next-navigation action.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

class PointOfSaleNavigatorImpl<T: NavigationPage> constructor(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: ProcurementListPageProvider<T>,
    private val nextNavigationAction: ProcurementListNextNavigationAction,
) : PointOfSaleNavigator {

    /**
     * The push happens without clearing the stack, so earlier pages stay beneath the weight page.
     * The fulfillment item identity may be null and is forwarded as given.
     */
    override fun toEnterWeight(procurementItem: TaskItem, fulfillmentItemIdentity: FulfillmentItemIdentity?) {
        stack.push(pageProvider.provideEnterWeight(procurementItem, fulfillmentItemIdentity))
    }

    override fun next() = nextNavigationAction.pointOfSaleNext()
}
