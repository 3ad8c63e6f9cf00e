/*
 * Sends the user from the procurement list to the order list: toOrderList launches
 * ProcurementListSummariesActivity from the held ProcurementListActivity, then clears and
 * afterwards pops the shared workflow navigation stack, in that order.
 */
package com.amazon.primenow.seller.android.order.navigation

import com.amazon.primenow.seller.android.core.navigation.OrderListNavigationAction
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesActivity

internal class OrderListNavigationActionImpl(
    private val activity: ProcurementListActivity,
    private val stack: ProcurementWorkflowNavigationStack
) : OrderListNavigationAction
{
    override fun toOrderList() {
        ProcurementListSummariesActivity.startInstance(activity)
        stack.clear()
        stack.pop()
    }
}
