/*
 * Contract for opening the update-item-pricing page for one fulfillment item identity.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity

interface UpdateItemPricingNavigationAction {
    fun toUpdateItemPricing(fulfillmentItemIdentity: FulfillmentItemIdentity)
}
