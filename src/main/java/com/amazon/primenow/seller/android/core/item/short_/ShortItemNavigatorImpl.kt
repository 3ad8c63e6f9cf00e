/*
 * Implements back for the short-item flow by unwinding the shared stack to the start of the
 * procurement list workflow, then calling onComplete.
 */
package com.amazon.primenow.seller.android.core.item.short_

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

class ShortItemNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>
) : ShortItemNavigator {
    override fun back(onComplete: () -> Unit) {
        stack.popToStart(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        onComplete()
    }
}
