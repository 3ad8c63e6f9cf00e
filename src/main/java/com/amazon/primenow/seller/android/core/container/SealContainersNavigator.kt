/*
 * Declares the step after sealing an order's containers, and inherits back navigation from
 * BackNavigationAction.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface SealContainersNavigator : BackNavigationAction {
    fun next(orderProcurementListId: ProcurementListIdentity, orderId: String)
}
