/*
 * Declares the step after printing labels, carrying the order's list id and order id forward.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

interface PrintLabelsNavigator {

    fun next(
        orderProcurementListId: ProcurementListIdentity,
        orderId: String,
    )
}
