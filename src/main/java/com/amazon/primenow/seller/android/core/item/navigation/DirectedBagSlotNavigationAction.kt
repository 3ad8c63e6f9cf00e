/*
 * Declares the request to open a bag-slot page for a procurement list, with its outcome delivered
 * later through onComplete.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface DirectedBagSlotNavigationAction {
    fun toDirectedBagSlot(
        containerId: String?,
        orderProcurementListId: ProcurementListIdentity,
        onComplete: (DirectedBagSlotPageResult) -> Unit
    )
}
