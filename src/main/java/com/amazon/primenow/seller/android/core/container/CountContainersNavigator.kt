/*
 * Declares the navigation step taken after containers are counted for an order, given whether it
 * was fully shorted.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface CountContainersNavigator {

    fun next(
        orderProcurementListId: ProcurementListIdentity,
        orderId: String,
        isFullyShorted: Boolean,
    )
}
