/*
 * Declares navigation out of the item pricing check. It can open the pricing update for one task
 * item, and it inherits next() from NextNavigationAction.
 */
package com.amazon.primenow.seller.android.core.invoice

import com.amazon.primenow.seller.android.core.navigation.NextNavigationAction
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

interface CheckItemPricingNavigator : NextNavigationAction {
        fun toUpdateItemPricing(procurementItem: TaskItem, fulfillmentItemIdentity: FulfillmentItemIdentity)
}
