/*
 * Opens the update-item-pricing page by pushing the page that the provider builds for the given
 * identity onto the navigation stack.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity

internal class UpdateItemPricingNavigationActionDelegate<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: UpdateItemPricingPageProvider<T>
) : UpdateItemPricingNavigationAction {
    override fun toUpdateItemPricing(fulfillmentItemIdentity: FulfillmentItemIdentity) {
        // The identity is passed by name and is non-null here;
        // ItemRequirementsNavigationActionDelegate checks for null before calling.
        stack.push(
            pageProvider.provideUpdateItemPricing(
                fulfillmentItemIdentity = fulfillmentItemIdentity,
            )
        )
    }
}
