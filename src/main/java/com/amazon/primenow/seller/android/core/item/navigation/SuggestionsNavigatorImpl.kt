/*
 * Navigates away from suggestions in one of two ways: back to the procurement list through the
 * stack, or, for a replacement, through the item-not-found action.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product

internal class SuggestionsNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val itemNotFoundNavigationAction: ItemNotFoundNavigationAction
) : SuggestionsNavigator {
    override fun back(onComplete: () -> Unit) {
        // Always pops to the start of the PROCUREMENT_LIST workflow without checking the top page,
        // then runs onComplete.
        stack.popToStart(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        onComplete()
    }

    override fun toAddReplacement(
        requestedItemCondition: RequestedItemCondition,
        suggestion: Product?,
        recommendations: List<Product>?
    ) {
        // Arguments pass through unchanged, nulls included; this class does not touch the stack on
        // this path.
        itemNotFoundNavigationAction.toAddReplacement(requestedItemCondition, suggestion, recommendations)
    }
}
