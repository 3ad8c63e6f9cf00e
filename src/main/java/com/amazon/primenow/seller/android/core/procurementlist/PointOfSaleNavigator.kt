package com.amazon.primenow.seller.android.core.procurementlist

import com.amazon.primenow.seller.android.core.navigation.NextNavigationAction
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

interface PointOfSaleNavigator : NextNavigationAction {

    /**
     * Unlike toPickedItemDetails, this requires a non-null identity.
     */
    fun toEnterWeight(
        procurementItem: TaskItem,
        fulfillmentItemIdentity: FulfillmentItemIdentity,
    )
}
