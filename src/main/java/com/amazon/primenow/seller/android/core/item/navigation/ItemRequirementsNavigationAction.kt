package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.item.data.model.ItemRequirements
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity

/**
 * Contract defining navigation building blocks related to item requirements feature.
 */
interface ItemRequirementsNavigationAction : UpdateItemPricingNavigationAction {
    /**
     * Backs user out of the item requirements feature.
     */
    fun back()
    /**
     * Backs user out of item requirements and into the pick items pages.
     */
    fun backToPickItems(onComplete: () -> Unit = {})

    /**
     * Responsible for navigating between transitions of the item requirements' page.
     * @param itemRequirements page model's state.
     * @param fulfillmentItemIdentity attributes in order to perform a scan to find the item.
     * @param onBack action when back is invoked.
     */
    fun next(itemRequirements: ItemRequirements, fulfillmentItemIdentity: FulfillmentItemIdentity?, onBack: () -> Unit)
}
