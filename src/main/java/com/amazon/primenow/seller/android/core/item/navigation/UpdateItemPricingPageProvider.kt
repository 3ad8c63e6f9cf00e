/*
 * Declares how a page of type T is built for updating one fulfillment item's pricing, given its
 * identity.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity

interface UpdateItemPricingPageProvider<T : NavigationPage> {
    fun provideUpdateItemPricing(fulfillmentItemIdentity: FulfillmentItemIdentity): T
}
