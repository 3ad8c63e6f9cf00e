/*
 * Navigates from the quantity-entry step. Back unwinds the shared stack to the procurement list,
 * while pricing updates and scan-to-bag requests are forwarded unchanged to two injected actions.
 * The class builds no pages itself, so every forward destination comes from those delegates, and a
 * change to either screen belongs there.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

class EnterQuantityNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val updateItemPricingNavigationAction: UpdateItemPricingNavigationAction,
    private val scanToBagNavigationAction: ScanToBagNavigationAction
) : EnterQuantityNavigator, UpdateItemPricingNavigationAction, ScanToBagNavigationAction {
    override fun back(onComplete: () -> Unit) {
        // This uses popTo, whereas the other navigators shown use popToStart. onComplete runs only
        // after the stack has changed.
        stack.popTo(ProcurementTaskWorkflow.PROCUREMENT_LIST)
        onComplete()
    }

    override fun toScanToBagUndirected(
        isChangingContainer: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        onScannedContainer: (OnScannedContainerResult) -> Unit
    ) {
        // Forwarded unchanged, and the container outcome comes back through onScannedContainer.
        scanToBagNavigationAction.toScanToBagUndirected(isChangingContainer, preselectedReplacement, onScannedContainer)
    }

    override fun toUpdateItemPricing(fulfillmentItemIdentity: FulfillmentItemIdentity) {
        // The fulfillment item identity passes through untouched.
        updateItemPricingNavigationAction.toUpdateItemPricing(fulfillmentItemIdentity)
    }
}
