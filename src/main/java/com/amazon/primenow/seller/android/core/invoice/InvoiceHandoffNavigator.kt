/*
 * Declares handoff navigation. Back comes from BackNavigationAction, and next takes a procurement
 * list identity and an order id.
 */
package com.amazon.primenow.seller.android.core.invoice

import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface InvoiceHandoffNavigator : BackNavigationAction {

    fun next(orderProcurementListId: ProcurementListIdentity, orderId: String)
}
