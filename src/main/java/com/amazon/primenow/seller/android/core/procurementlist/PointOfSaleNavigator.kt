/*
 * Point-of-sale navigation: advancing through the inherited next action, or entering a weight for
 * a task item whose fulfillment identity may be null.
 */
package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.NextNavigationAction
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

interface PointOfSaleNavigator : NextNavigationAction {

    fun toEnterWeight(
        procurementItem: TaskItem,
        fulfillmentItemIdentity: FulfillmentItemIdentity?,
    )
}
