/*
 * Implements the container verification navigator by handing its one step, next, to the staging
 * navigation action, which moves on to the next order for the given procurement list.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

class VerifyContainersNavigatorImpl<NavStackType : NavigationPage>(
    private val stack: ProcurementNavigationStack<NavStackType>,
    private val pageProvider: StagingPageProvider<NavStackType>,
    private val stagingNavigationAction: StagingNavigationAction
) : VerifyContainersNavigator {

    /**
     * Performs no checks of its own and forwards the id unchanged, so what happens on repeated
     * calls depends entirely on toNextOrder.
     */
    override fun next(procurementListId: ProcurementListIdentity) {
        stagingNavigationAction.toNextOrder(procurementListId)
    }
}
