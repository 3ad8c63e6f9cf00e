/*
 * Decides the step after sealing containers. The verify-containers page is pushed only when both
 * feature flags read true; otherwise control passes to the staging action's next-order step. Back
 * navigation is delegated to the injected action.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import kotlin.properties.ReadOnlyProperty

internal class SealContainersNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: StagingPageProvider<T>,
    private val stagingNavigationAction: StagingNavigationAction,
    scanToBagEnabled: ReadOnlyProperty<Any, Boolean>,
    verifyBagScreenEnabled: ReadOnlyProperty<Any, Boolean>,
    backNavigationAction: BackNavigationAction
) : SealContainersNavigator,
    BackNavigationAction by backNavigationAction {
    /**
     * Because these are delegated properties, the provider's current value is read on every
     * access, not once at construction.
     */
    private val scanToBagEnabled by scanToBagEnabled
    private val verifyBagScreenEnabled by verifyBagScreenEnabled
    override fun next(
        orderProcurementListId: ProcurementListIdentity,
        orderId: String
    ) {
        // Example: scan-to-bag true and verify-bag false skips verification and goes straight to
        // the next order.
        if (scanToBagEnabled && verifyBagScreenEnabled) {
            stack.push(pageProvider.provideVerifyContainers(orderProcurementListId, orderId))
        } else {
            stagingNavigationAction.toNextOrder(orderProcurementListId)
        }
    }
}
