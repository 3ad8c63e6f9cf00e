/*
 * Back calls are forwarded by class delegation to the given backNavigationAction; only
 * exitItemWorkflow uses the stack directly.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

internal class UpdateItemPricingNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    backNavigationAction: BackNavigationAction
) : UpdateItemPricingNavigator,
    BackNavigationAction by backNavigationAction {

    override fun exitItemWorkflow(onExit: () -> Unit) {
        // Unlike backToPickItems, this pops without checking the top workflow, then runs onExit
        // after the stack has changed.
        stack.popToStart(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        onExit()
    }
}
