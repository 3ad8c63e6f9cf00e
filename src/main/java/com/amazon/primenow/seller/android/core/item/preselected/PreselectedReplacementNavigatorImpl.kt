/*
 * Routes navigation for one preselected replacement, using the replacement and requested-item
 * condition fixed at construction. Store-map and item-not-found moves go to the item details
 * navigator. Picking instead pushes a page built by the not-found page provider onto the shared
 * stack.
 */
package com.amazon.primenow.seller.android.core.item.preselected

import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

class PreselectedReplacementNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val itemNotFoundPageProvider: ItemNotFoundPageProvider<T>,
    private val itemDetailsNavigator: ItemDetailsNavigator,
    private val requestedItemCondition: RequestedItemCondition,
    private val preselectedReplacement: PreselectedReplacement
) : PreselectedReplacementNavigator {
    override fun toStoreMap(storeMapLink: String, isItemNotFound: Boolean) {
        itemDetailsNavigator.toStoreMap(storeMapLink, preselectedReplacement)
    }

    /**
     * The pushed page gets the fixed condition and replacement plus the caller's workflow, so one
     * navigator can open the pick page under different workflows.
     */
    override fun toPickPreselectedItem(workflow: ProcurementTaskWorkflow) {
        stack.push(
            itemNotFoundPageProvider.providePickPreselectedItem(
                requestedItemCondition,
                preselectedReplacement,
                workflow
            )
        )
    }

    override fun toItemNotFound(callback: () -> Unit) {
        // The flag marks the not-found as coming from a preselected item, and the callback is
        // passed through unchanged for the item details navigator to run.
        itemDetailsNavigator.toItemNotFound(fromPreselectedItemNotFound = true, callback = callback)
    }
}
