/*
 * Builds the directed bag slot screen as a navigation page: the fragment receives the container
 * id, the order's procurement list identity and the completion callback, and the page pairs it
 * with the injected contract under the item-modification workflow.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageProvider
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageResult
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.order.ProcurementListComponentContract
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotFragment

class DirectedBagSlotFragmentPageProvider(private val contract: ProcurementListComponentContract):
    DirectedBagSlotPageProvider<FragmentNavigationPage<Any>> {
    /**
     * containerId may be null and is handed to the fragment unchanged; onComplete is not invoked
     * here, only passed on so the fragment can report its DirectedBagSlotPageResult.
     */
    override fun provideDirectedBagSlot(
        containerId: String?,
        orderProcurementListId: ProcurementListIdentity,
        onComplete: (DirectedBagSlotPageResult) -> Unit
    ): FragmentNavigationPage<Any> {
        return FragmentNavigationPage<Any>(
            DirectedBagSlotFragment(containerId, orderProcurementListId, onComplete),
            contract,
            ProcurementTaskWorkflow.ITEM_MODIFICATION,
        )
    }
}
