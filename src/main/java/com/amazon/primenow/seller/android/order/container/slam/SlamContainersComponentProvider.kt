/*
 * Hands out a SlamContainersComponent built for the given procurement list identity and order id.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface SlamContainersComponentProvider {

    fun slamContainersComponent(orderProcurementListId: ProcurementListIdentity, orderId: String):
            SlamContainersComponent
}
