package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity

/**
 * procurementListId is nullable, so implementations must handle a call with no order.
 */
interface VerifyContainersNavigator {

    /**
     * Advance to the next page after verifying the containers
     *
     * @param procurementListId is the ProcurementListId of the order to continue with.
     */
    fun next(procurementListId: ProcurementListIdentity)
}
