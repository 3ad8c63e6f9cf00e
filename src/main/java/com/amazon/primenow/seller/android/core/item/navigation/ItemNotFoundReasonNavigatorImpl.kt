/*
 * Navigates away from the item-not-found reason page. Back unwinds the shared stack to the start
 * of the procurement list workflow. The item-not-found request is forwarded to the shared action.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition

/**
 * Default implementation of [ItemNotFoundReasonNavigator].
 */
class ItemNotFoundReasonNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val itemNotFoundNavigationAction: ItemNotFoundNavigationAction,
) : ItemNotFoundReasonNavigator {

    override fun back(onComplete: () -> Unit) {
        // Pops to the workflow start rather than a single page, so onComplete runs only after the
        // stack is unwound.
        stack.popToStart(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        onComplete()
    }

    override fun toItemNotFound(requestedItemCondition: RequestedItemCondition?) {
        // Always marks verification as done and not preselected. The callback keeps its null
        // default.
        itemNotFoundNavigationAction.toItemNotFound(hasVerifiedNotFound = true, isPreselectedItemNotFound = false, requestedItemCondition = requestedItemCondition)
    }
}
