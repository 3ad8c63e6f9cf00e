/*
 * Drives navigation from the store map page. Whether a preselected replacement was supplied
 * decides how the found and not-found paths leave the page. Not-found calls go through the
 * delegated item-not-found action. Ask-for-help pushes an instructions page onto the shared stack.
 */
package com.amazon.primenow.seller.android.core.item.storemap

import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

class StoreMapNavigatorImp<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val itemNotFoundPageProvider: ItemNotFoundPageProvider<T>,
    itemNotFoundNavigationAction: ItemNotFoundNavigationAction,
    private val preselectedReplacement: PreselectedReplacement?
) : StoreMapNavigator,
    ItemNotFoundNavigationAction by itemNotFoundNavigationAction {
    override fun toAskForHelp() {
        stack.push(itemNotFoundPageProvider.provideAskForHelpInstructions())
    }

    /**
     * Leaving the map as not found always counts as verified. For example, a non-null
     * preselectedReplacement sends isPreselectedItemNotFound = true, and null sends false.
     */
    override fun toItemNotFound() {
        toItemNotFound(
            hasVerifiedNotFound = true,
            isPreselectedItemNotFound = preselectedReplacement != null
        )
    }

    override fun onItemFound() {
        // With a preselected replacement only the map page is left; otherwise return to item picking.
        preselectedReplacement?.let { stack.pop() } ?: stack.popToStart(ProcurementTaskWorkflow.ITEM_PICKING)
    }
}
