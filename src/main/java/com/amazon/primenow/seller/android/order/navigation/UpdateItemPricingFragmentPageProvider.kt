/*
 * Builds the update-item-pricing navigation page for one task item bound at construction. The
 * fulfillment item identity is supplied on each call and threaded into a dedicated
 * UpdateItemPricingComponent. That component is paired with a fresh UpdateItemPricingFragment
 * under the ITEM_MODIFICATION workflow.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingPageProvider
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingComponent
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingFragment
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider

internal class UpdateItemPricingFragmentPageProvider(
    private val itemDetailsComponentProvider: ItemDetailsComponentProvider,
    private val procurementItem: TaskItem
) : UpdateItemPricingPageProvider<FragmentNavigationPage<Any>> {
    override fun provideUpdateItemPricing(fulfillmentItemIdentity: FulfillmentItemIdentity): FragmentNavigationPage<Any> {

        // The component is derived in steps: an item-details component for procurementItem, with
        // no preselected replacement passed, then its update-pricing builder, then the identity,
        // then build. The fragment takes no arguments, so the identity reaches it only through
        // this component.
        val updateItemPricingComponent: UpdateItemPricingComponent =
            itemDetailsComponentProvider.itemDetailsComponent(
                procurementItem = procurementItem
            ).updateItemPricingComponent()
                .fulfillmentItemIdentity(fulfillmentItemIdentity)
                .build()

        // keepInBackHistory is not passed, so the FragmentNavigationPage default applies, unlike the
        // scan-to-bag page, which sets it explicitly.
        return FragmentNavigationPage(
            fragment = UpdateItemPricingFragment(),
            component = updateItemPricingComponent,
            workflow = ProcurementTaskWorkflow.ITEM_MODIFICATION
        )
    }
}
