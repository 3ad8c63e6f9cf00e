/*
 * Implements back for the remove-item flow by always calling popToStart for the PROCUREMENT_LIST
 * workflow and then onComplete, so the callback runs only after the stack has changed.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

internal class RemoveItemNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>
) : RemoveItemNavigator {

    override fun back(onComplete: () -> Unit) {
        stack.popToStart(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        onComplete()
    }
}
