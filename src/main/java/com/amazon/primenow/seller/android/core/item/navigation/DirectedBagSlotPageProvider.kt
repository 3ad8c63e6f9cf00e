/*
 * Builds the page for bag-slot selection, carrying the container id, list identity and completion
 * callback into it.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface DirectedBagSlotPageProvider<T: NavigationPage> {
    /**
     * containerId may be null, and it is passed through as given.
     */
    fun provideDirectedBagSlot(
        containerId: String?,
        orderProcurementListId: ProcurementListIdentity,
        onComplete: (DirectedBagSlotPageResult) -> Unit
    ): T
}
