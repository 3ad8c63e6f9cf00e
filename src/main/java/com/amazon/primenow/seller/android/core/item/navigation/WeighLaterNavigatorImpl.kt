/*
 * Implements weigh-later navigation: scan-to-bag calls go to the injected action, and back unwinds
 * the shared stack to the start of the procurement list workflow.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

class WeighLaterNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    scanToBagNavigationAction: ScanToBagNavigationAction
) : WeighLaterNavigator,
    ScanToBagNavigationAction by scanToBagNavigationAction {
    override fun back(onComplete: () -> Unit) {
        stack.popToStart(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        // The caller's callback runs only after the stack has been unwound.
        onComplete()
    }
}
