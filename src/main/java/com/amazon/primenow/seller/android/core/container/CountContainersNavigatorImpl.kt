/*
 * Chooses where to go after container counting: either straight to the next order through the
 * staging action, or to a print-labels page pushed onto the procurement stack.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.order.ProcurementNavigationStack
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import kotlin.properties.ReadOnlyProperty

internal class CountContainersNavigatorImpl<T : NavigationPage>(
    private val stack: ProcurementNavigationStack<T>,
    private val pageProvider: StagingPageProvider<T>,
    private val stagingNavigationAction: StagingNavigationAction,
    bagLabelingDisabled: ReadOnlyProperty<Any, Boolean>,
) : CountContainersNavigator {

    /**
     * Read through the delegate on every access, so a flag change applies on the next call without
     * rebuilding the navigator.
     */
    private val bagLabelingDisabled: Boolean by bagLabelingDisabled

    override fun next(
        orderProcurementListId: ProcurementListIdentity,
        orderId: String,
        isFullyShorted: Boolean,
    ) {
        // Either condition skips printing; e.g. isFullyShorted false with labeling disabled still
        // goes to the next order.
        if (isFullyShorted || bagLabelingDisabled) {
            stagingNavigationAction.toNextOrder(orderProcurementListId)
        } else {
            stack.push(pageProvider.providePrintLabels(orderProcurementListId, orderId))
        }
    }
}
